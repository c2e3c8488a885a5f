/*
 * Builds a practice quiz of 20 questions drawn at random from the resources listed in
 * QPConfig.RandPick, stores it in the private file "randomquestions.txt" behind a first line
 * holding the creation time in seconds, and opens ExamPage on it. showDailyQuiz is the entry
 * point: it checks network access for non-premium users, then asks newQuizNeeded, which reads the
 * stored time via getLastTimeStamp, whether the file is more than six hours old. When a new quiz
 * is needed, randomGenerator repeatedly calls extractQuestion and re-runs QParse.parseQuestions
 * until the parser accepts 20 questions.
 */
package com.soltevel.chemical;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;
import java.util.regex.Pattern;

public class RandomQuiz {
	public static final String LOG_TAG = "RandomQuiz";
	
	public static final int QCOUNT_RAND_NEEDED = 20;
	/**
	 * Counted in seconds, 3600, because both stored and current times are in seconds.
	 */
	public static long ONE_HOUR = 60*60;
	/**
	 * Increases with each accepted question and is not reset by the code shown, so question labels
	 * keep counting across quizzes generated in the same process.
	 */
	static int questionNumber = 0;
	
	/**
	 * Returns 0 when the file is missing, has fewer than three lines, starts with a question line
	 * or an entry shorter than three characters, or does not begin with a number. A result of 0
	 * makes newQuizNeeded request a new quiz.
	 */
	public static long getLastTimeStamp(Context ctx){
		long timeStamp = 0;

        String fileText = Utils.readPrivateFile(ctx, "randomquestions.txt");
        if (fileText == null)
            return 0;
        String line[] = fileText.split("\n");
		
        if (line.length < 3)
			return 0;

        
        //First line holds the generation time in seconds; ensure it is not a question
        if (line[0].startsWith("Q") || line[0].length() < 3) {
        	timeStamp = 0;
        }else {
        	try {
        		timeStamp = Long.parseLong(line[0]);
        	} catch (final NumberFormatException e){
        		Log.w(LOG_TAG, "RandomQuiz: Probably previous file is NOT of compatibility format ?!");
        		timeStamp = 0;
        	}
        }
			
		return timeStamp;
	}
	
	public static boolean randomGenerator(Context ctx){
	    	//delete the old file first
	    	ctx.deleteFile("randomquestions.txt");
	    	ctx.deleteFile("randomquestions.txtans");
	        String question = null;
	        Random rand = new Random();
	        
	        // This line is skipped by QParse, since it has three or more characters but matches no
	        // marker and no flag is set before it, so the parsed count covers only the questions.
	        long t = System.currentTimeMillis() / 1000; //Save To file system
	        String quizText = t+"\n";
			   
			   int sec,quesinsec;
			   int parsedQues=0;
			   while ((parsedQues < QCOUNT_RAND_NEEDED)){              
			        // The section is chosen first, then a resource within it. Resources in small
			        // sections therefore come up more often: chemical_31 has a chance of 1/13 ×
			        // 1/2 = 1/26, while chemical_101 has 1/13 × 1/8 = 1/104.
			        sec =rand.nextInt(QPConfig.RandPick.length);
			        quesinsec = rand.nextInt(QPConfig.RandPick[sec].length);
			        
			        Log.v(LOG_TAG,"Picking from ["+sec+"]["+quesinsec+"]"+QPConfig.RandPick[sec][quesinsec]);
			        question=extractQuestion(ctx,QPConfig.RandPick[sec][quesinsec]);
			        
			        if (question==null)
			        	continue;
			        quizText += question+"\n\n";
			        
			        //Count only the questions the parser accepts
			        parsedQues = QParse.parseQuestions(quizText);
			        
			        Log.v(LOG_TAG,"parsedQues = "+parsedQues);
			   }
			   
			   //Save to file
			   boolean fileOk = Utils.savePrivateFile(ctx, "randomquestions.txt", quizText);
			   if(!fileOk) {
				   Log.w(LOG_TAG,"randomGenerator : File creation error");
				   return false;
			   }
			   else {
				   Log.i(LOG_TAG,"randomGenerator : File creation success");
				   	   
			   }

			   return true;
	}
	
	/**
	 * Splitting on a newline followed by Q's and digits removes each "Qn" label. For example
	 * "...\nQ7. What is" gives the chunk ". What is", which becomes "Q3. What is" when
	 * questionNumber reaches 3.
	 */
	private static String extractQuestion(Context ctx, String fileName) {
		
		if(fileName == null)
			return null;
	    String question=null;
	    Random rand = new Random();
	    
	    String lines = Utils.readTxtFromResource(ctx, fileName);
	    if (lines==null)
	    	return null;

        //Split the file into single questions
        Pattern p = Pattern.compile("\\nQ+\\d*");
        String[] list = p.split(lines);
        
        if(list.length <= 0)
        	return null;
        int index = rand.nextInt(list.length);
        //Skip questions with a para, section description, missing options/answer or an option E
        if ((list[index].contains("PARA="))||(list[index].contains("SD"))||(list[index].indexOf("A.")<0)||(list[index].indexOf("B.")<0)||(list[index].indexOf("C.")<0)||(list[index].indexOf("D.")<0)||(list[index].indexOf("Ans.")<0)||(list[index].indexOf("E.")>=0)){
            question=null;
        }
        else{
        questionNumber+=1;
        question = "Q"+questionNumber+list[index];
       
        }
        return question;
    }
	
	    
	    /**
	     * Example: a quiz saved at 1000 gives d = 21700 at time 22700, which exceeds 21600 (six
	     * hours), so a new quiz is needed. At exactly 21600 the method returns false.
	     */
	    public static boolean newQuizNeeded(Context ctx){
	    	long lastTimeStamp = getLastTimeStamp(ctx);
	    	
	    	long current_date = System.currentTimeMillis()/1000;	
	    	Log.v(LOG_TAG,"DailyQuiz: Last SEC=" + lastTimeStamp + "  Curr SEC=" + current_date);

	    	long d = current_date - lastTimeStamp;
	    	Log.v(LOG_TAG,"DailyQuiz: Diff="+d);
	    	if ((lastTimeStamp == 0) || (d > (ONE_HOUR*6) )) {
	    		Log.v(LOG_TAG,"DailyQuiz: New Quiz Needed");
	    		return true;
	    	}
	    	return false;
	    }
	    
	    
		/**
		 * Non-premium users without a network connection get a message, and the method returns
		 * before any file is touched. newQuiz set to true skips the age check and always
		 * regenerates. If saving fails, a toast is shown instead of opening the exam.
		 */
		public static void showDailyQuiz(Context ctx, boolean newQuiz){
			boolean forceQuiz = false;
			
			
			if(!Options.mIsPremium && !Utils.isNetwork(ctx)){
				Utils.showMsgInternet(ctx, 1);
				return;
			}
			
			
			if(newQuiz) {
				forceQuiz = true;
			} else {
				forceQuiz = newQuizNeeded(ctx);
			}

			boolean quizGeneratedOk = true;
			if (forceQuiz) {
				quizGeneratedOk = randomGenerator(ctx);
			}
			
			if(quizGeneratedOk) {
				Intent myIntent = new Intent(ctx, ExamPage.class);
				myIntent.putExtra("Title", ctx.getResources().getString(R.string.DailyQuiz)+"  "+ctx.getResources().getString(R.string.Ques20));
		    	myIntent.putExtra("ResourceID", "randomquestions.txt");
		    	myIntent.putExtra("AnswerID", "randomquestions.txtans");
		    	myIntent.putExtra("Mode", "Practice");
		    	ctx.startActivity(myIntent);
				
			} else {
				Toast.makeText(ctx, ctx.getResources().getString(R.string.QQNotReady), Toast.LENGTH_SHORT).show();
			}
		}
	
	
}
