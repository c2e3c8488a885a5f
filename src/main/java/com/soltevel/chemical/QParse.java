package com.soltevel.chemical;

import android.content.Context;
import android.util.Log;

/*
  Line formats recognized by the parser:
    Qn. / Qn: / Qn    - start of a question; following lines are added to the question
    A. B. C. D. E.    - options (lower case and ':' also accepted)
    Ans. / Key.       - answer key, matched against the options
    Exp.              - explanation of the previous question
    Img.              - image resource for the current question
    ** CAT= / ** PARA= - category and paragraph for the following questions
*/
public class QParse {
	/**
	 * Every array below is static, so every call to parseQuestions shares and overwrites the same
	 * slots.
	 */
	private static final String LOG_TAG = "QParse";
	private static int MAX_ALLOWED_Q = 201;

	/**
	 * Slot 0 is never filled, because questions are numbered from 1. That is why each array holds
	 * MAX_ALLOWED_Q+1 entries.
	 */
	private static String para[] = new String[MAX_ALLOWED_Q+1];
	static String explanation[] = new String[MAX_ALLOWED_Q+1];
	static String questions[] = new String[MAX_ALLOWED_Q+1];
	private static String category[] = new String[MAX_ALLOWED_Q+1]; //IF category not given we take same category as previous
	private static String mediapath[] = new String[MAX_ALLOWED_Q+1];
	static String answerA[] = new String[MAX_ALLOWED_Q+1];
	static String answerB[] = new String[MAX_ALLOWED_Q+1];
	static String answerC[] = new String[MAX_ALLOWED_Q+1];
	static String answerD[] = new String[MAX_ALLOWED_Q+1];
	static String answerE[] = new String[MAX_ALLOWED_Q+1];
	static String answer_actual[] = new String[MAX_ALLOWED_Q+1];
	private static boolean foundOptionE = false;
	private static String textImgMissing = "";
	
	private static Context thisContext = null;
	private static String thisFilename = null;
	private static boolean ENABLE_LOGGING = false;

	/**
	 * Logging and the missing-image report cover only the next parseQuestions call, because that
	 * call sets ENABLE_LOGGING back to false.
	 */
	public static void parserEnableLogging(Context ctx, String filename){
		thisContext = ctx;
		thisFilename = filename;

		textImgMissing = "";
		ENABLE_LOGGING = true;
	}

	public static String getMissingFilesDetails(){
		return textImgMissing;
	}
	
	public static int parseQuestions(String text){
		
		if (text == null){
			Log.w(LOG_TAG, "parseQuestions: Empty text passed");
			return 0;
		}

		String line[] = text.split("\n");
		
		// A text of fewer than three lines cannot hold a question, its options and a key, so it
		// counts as zero questions.
		if (line.length < 3){
			Log.w(LOG_TAG, "parseQuestions: Empty text passed");
			return 0;
		}
		String curPara = "";
        String curCat = "";
    
		// j is the slot being filled. It moves on only when a complete question has been accepted.
		int j=1;  //questions are indexed from Q1
		int paraflag=0;
		int quesFlag=0;
		int expFlag=0;
		int line_length=0;
		char line_chars[];
		textImgMissing = "";
		foundOptionE = false;
		String resName;
		
		for (int i=0;i<line.length;i++) {
			line_chars = line[i].toCharArray();
			line_length=line_chars.length;
			// Lines shorter than three characters are checked first, so later tests can read
			// line_chars[0..1] without going out of range. Such a line is joined to whatever block
			// is open.
			if (line_length < 3) {
				if (quesFlag == 1) { //maybe last line of incomplete Q. As line lengh is less than 3
					questions[j] += "<br>";
				    questions[j] += line[i];
				} else if (paraflag ==1) { //maybe last line of incomplete para. As line lengh is less than 3
					curPara += "<br>";
				    curPara += line[i];
				} else if (expFlag == 1 && j > 1 ) { //maybe last line of incomplete explanation. As line lengh is less than 3
					// Explanations go to j-1 because j has already moved past the question whose
					// key was just accepted.
					explanation[j-1] += "<br>";
					explanation[j-1] += line[i];
				}
			} else if (line[i].regionMatches(0, "** CAT=", 0, 7)) {
			    curCat = line[i].substring(7).trim();
			} else if (line[i].regionMatches(0, "** PARA=", 0, 8)) {
			    curPara = line[i].substring(8).trim();
			    paraflag = 1;
				// Clearing the other flags keeps lines after the PARA from being added to a
				// question or an explanation.
				quesFlag = 0	;//We are handling PARA case so should not treat the next line as part of Q
				expFlag=0;
			}
			//EXP Format. Exp. after all options are finished
			else if ((line[i].trim().startsWith("Exp.")) && (j > 1)) {// Started with Exp. so make the last line exp.
			    explanation[j-1] = line[i].trim().substring(4).trim();
				
				paraflag = 0;
				quesFlag = 0	;//We are handling EXP case so should not treat the next line as part of Q
				expFlag=1;
				
			    
			} else if ((line_chars[0] == 'Q') && (line_chars[1] >= '0' && line_chars[1] <= '9') && (line[i].length() > 5)) {
				//Possible FORMATS
				//Q10. QUESTION...
				//Q10: QUESTION
				//Q1 QUESTION... 
 			    if (((line_chars[2] == '.') || (line_chars[2] == ':'))) {
 			    	questions[j] = line[i].substring(3);
			    } else if ((line_chars[2] >= '0' && line_chars[2] <= '9') && (line_chars[3] == '.' || line_chars[3] == ':')) {
			    	// For two-digit numbers, "Q12. text" becomes " text". The leading space is
			    	// kept, because no trim is done here.
			    	questions[j] = line[i].substring(4);
				    
				} else if ((line_chars[2] >= '0' && line_chars[2] <= '9') && (line_chars[3] >= '0' && line_chars[3] <= '9') && (line_chars[4] == '.' || line_chars[4] == ':')){
					questions[j] = line[i].substring(5);
				} else {
					// Any other shape drops three characters, as if the number had one digit.
					questions[j] = line[i].substring(3);
				}
			   //Startng of Question
			    // The slot starts empty, so no option, key or explanation is kept from an earlier text.
			    answerA[j] = answerB[j] = answerC[j] = answerD[j] = answerE[j] = answer_actual[j] = explanation[j] = null;
			    quesFlag = 1;
			    paraflag = 0;
			    expFlag=0;
			}
			//Check for image line
			else if (line[i].regionMatches(0, "Img.", 0, 4)) {
				// It will be in the format "Img.123456.png"
				mediapath[j] = line[i].substring(4).trim();
				
				//Check whether the image resource is available
				resName = mediapath[j];
				int resNameLength = resName.length();
				// The last four characters are treated as the extension. For example, "123456.png"
				// becomes the raw resource name "123456".
				if(resNameLength > 5) {
					resName = resName.substring(0, resNameLength-4); //Remove ".png" or ".jpg" --> 4 chars. Just RES name w/o extn
					mediapath[j] = resName;

					if(ENABLE_LOGGING) {
						int resId = thisContext.getResources().getIdentifier(resName, "raw",
								thisContext.getPackageName());
						// An identifier of 0 means no raw resource has that name, so the line is
						// recorded in the HTML report.
						if(resId == 0) {
							textImgMissing += "<br><font color=\"gray\">";
							textImgMissing += "File: " + thisFilename + " Line " + i + " ";
							textImgMissing += "</font><br>";
							textImgMissing += "<font color=\"red\">Img. " + resName + "</font>";
							textImgMissing += "<br>";
						} else {
							XpressTest.markThisFileAsRequired(resName);
						}
					}
				}
				
				paraflag = 0;
				quesFlag =0;
				expFlag=0;
			}
			//Check for choice A line
			else if (((line_chars[0] == 'A')||(line_chars[0] == 'a')) && ((line_chars[1] == '.')||(line_chars[1] == ':'))) {
				answerA[j] = line[i].substring(2).trim();
				 // The question text ends at option A. Later lines are no longer added to it.
				 quesFlag =0;
				 expFlag =0;
			}
			//Check for choice B line
			else if (((line_chars[0] == 'B')||(line_chars[0] == 'b')) && ((line_chars[1] == '.')||(line_chars[1] == ':'))) {
				answerB[j] = line[i].substring(2).trim();
			}
			//Check for choice C line
			else if (((line_chars[0] == 'C')||(line_chars[0] == 'c')) && ((line_chars[1] == '.')||(line_chars[1] == ':'))) {
				answerC[j] = line[i].substring(2).trim();
			}
			//Check for choice D line
			else if (((line_chars[0] == 'D')||(line_chars[0] == 'd')) && ((line_chars[1] == '.')||(line_chars[1] == ':'))) {
				answerD[j] = line[i].substring(2).trim();
			}
			//Check for choice E line
			else if (((line_chars[0] == 'E')||(line_chars[0] == 'e')) && ((line_chars[1] == '.')||(line_chars[1] == ':'))) {
				//Option E is expected for all questions only if the first question has it
				if(j == 1)
					foundOptionE = true;
				answerE[j] = line[i].substring(2).trim();
			}
			//Check for answer line
			else if (line[i].regionMatches(0, "Key.", 0, 4) || line[i].regionMatches(0, "Ans.", 0, 4)) {
				String strKeyOption;
				// Everything after "Key." or "Ans." is searched. The letters are tried in order a
				// to e, so "Ans. (b)" selects option B.
				strKeyOption = line[i].substring(4);
				// A key line before options A to D are all present is ignored, and slot j stays
				// open.
				if ((answerA[j] !=null)&&(answerB[j] !=null)&&(answerC[j] !=null)&&(answerD[j] !=null)){
						if((strKeyOption.contains("a")||(strKeyOption.contains("A")))) {
							answer_actual[j] = answerA[j];
						} else if((strKeyOption.contains("b")||(strKeyOption.contains("B")))) {
						  answer_actual[j] = answerB[j];
						} else if((strKeyOption.contains("c")||(strKeyOption.contains("C")))) {
						  answer_actual[j] = answerC[j];
						} else if((strKeyOption.contains("d")||(strKeyOption.contains("D")))) {
							answer_actual[j] = answerD[j];
						} else if((strKeyOption.contains("e")||(strKeyOption.contains("E")))) {
							// If the key is E but this question has no option E, answerE[j] is
							// null, so the question is not accepted.
							answer_actual[j] = answerE[j];
						}

						if(questions[j] != null && answerA[j] != null && answerB[j] != null && answerC[j] != null &&
								answerD[j] !=null && answer_actual[j] != null){
				    		if(!foundOptionE || (foundOptionE && (answerE[j] != null))){				    		
				    			category[j] = curCat;
				    			para[j] = curPara;
				    			// This commits the question. If a question is incomplete, j is not
				    			// advanced, so the next Q line overwrites the same slot.
				    			j++;
				    		}
				    	}
				}
			} else {
				   //Other lines
				   if (quesFlag == 1) {
				    questions[j] += "<br>";
					    questions[j] += line[i];
					    
				   } else if (paraflag == 1) {
					   // Paragraph lines of three characters or fewer are dropped. Question and
					   // explanation lines are kept at any length.
					   if(line[i].length() > 3) {
						   curPara += "<br>";
						   curPara += line[i];
					   }
					} else if (expFlag == 1 && j>1){
					explanation[j-1] += "<bR>";
					explanation[j-1] += line[i];
					}
		}
		}
		ENABLE_LOGGING = false;
		// Returns j-1 because j points at the next free slot. An example is three accepted
		// questions with j=4.
		return (j-1); //number of complete questions parsed
	}
	
}
