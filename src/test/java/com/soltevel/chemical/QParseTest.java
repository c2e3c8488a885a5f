package com.soltevel.chemical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QParseTest {
	private static final String THREE_QUESTIONS =
			"Q1. One?\nA. a1\nB. b1\nC. c1\nD. d1\nAns. A\n"
			+ "Q12: Two?\nAns. B\nA. a2\nB. b2\nC. c2\nD. d2\nKey. (b)\n"
			+ "Q123. Three?\nA. a3\nB. b3\nC. c3\nD. d3\nAns. D\n";

	@Test
	public void numberShapesAndKeyLines() {
		assertEquals(3, QParse.parseQuestions(THREE_QUESTIONS));
		assertEquals(" One?", QParse.questions[1]);
		assertEquals(" Two?", QParse.questions[2]);
		assertEquals(" Three?", QParse.questions[3]);
		assertEquals("b2", QParse.answer_actual[2]);
		assertEquals("d3", QParse.answer_actual[3]);
	}

	@Test
	public void optionERuleHoldsWithinOneCallOnly() {
		String withoutE = "Q1. One?\nA. a1\nB. b1\nC. c1\nD. d1\nAns. A\n"
				+ "Q2. Two?\nA. a2\nB. b2\nC. c2\nD. d2\nAns. A\n";
		String withE = withoutE.replaceFirst("Ans. A", "E. e1\nAns. E");
		assertEquals(1, QParse.parseQuestions(withE));
		assertEquals("e1", QParse.answer_actual[1]);
		assertEquals(2, QParse.parseQuestions(withoutE));
		// A key naming E where there is no option E rejects that question alone.
		assertEquals(1, QParse.parseQuestions(withoutE.replaceFirst("Ans. A", "Ans. E")));
		assertEquals(" Two?", QParse.questions[1]);
	}

	@Test
	public void linesJoinTheOpenBlock() {
		String text = "** CAT=Gases\nQ1. One?\nmore of one\nxy\nA. a1\nB. b1\nC. c1\nD. d1\nAns. A\n"
				+ "Exp. Because\nand so\n** PARA=Shared data\npara line\n"
				+ "Q2. Two?\nA. a2\nB. b2\nC. c2\nD. d2\nAns. B\n";
		assertEquals(2, QParse.parseQuestions(text));
		assertEquals(" One?<br>more of one<br>xy", QParse.questions[1]);
		assertEquals("Because<bR>and so", QParse.explanation[1]);
		assertEquals(" Two?", QParse.questions[2]);
		assertEquals(0, QParse.parseQuestions(null));
		assertEquals(0, QParse.parseQuestions("Q1. One?\nA. a1"));
	}

	@Test
	public void missingImageReportCoversTheNextCall() {
		String text = "Q1. One?\nImg.chemical_1.txt\nA. a1\nB. b1\nC. c1\nD. d1\nAns. A\nImg.no_such_image.png\n";
		QParse.parserEnableLogging(RuntimeEnvironment.getApplication(), "bank.txt");
		QParse.parseQuestions(text);
		String report = QParse.getMissingFilesDetails();
		assertTrue(report.contains("File: bank.txt Line 7"));
		assertTrue(report.contains("Img. no_such_image"));
		assertFalse(report.contains("chemical_1"));
		assertTrue(XpressTest.requiredFiles.contains("chemical_1"));

		QParse.parseQuestions(text);
		assertEquals("", QParse.getMissingFilesDetails());
	}
}
