package com.soltevel.chemical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {
	private static final int[] OPTION_IDS = {
		R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD
	};

	private final XpressTest launcher = Robolectric.buildActivity(XpressTest.class).setup().get();

	private ExamPage openDailyQuiz(boolean newQuiz) {
		RandomQuiz.showDailyQuiz(launcher, newQuiz);
		return Robolectric.buildActivity(ExamPage.class, shadowOf(launcher).getNextStartedActivity())
				.setup().get();
	}

	private static String text(ExamPage page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static int rightOption(int q) {
		List<String> options = Arrays.asList(QParse.answerA[q], QParse.answerB[q], QParse.answerC[q], QParse.answerD[q]);
		return options.indexOf(QParse.answer_actual[q]);
	}

	private static int checked(ExamPage page) {
		return ((RadioGroup) page.findViewById(R.id.Options)).getCheckedRadioButtonId();
	}

	@Test
	public void practiceQuizJudgesPicksAndKeepsThemForThatQuizOnly() {
		ExamPage page = openDailyQuiz(false);
		assertEquals("Daily Quiz  20 Questions", page.getTitle().toString());
		assertTrue(text(page, R.id.Question).contains(QParse.questions[1].trim()));
		assertEquals("A. " + QParse.answerA[1], text(page, R.id.OptionA));
		assertEquals("D. " + QParse.answerD[1], text(page, R.id.OptionD));
		assertEquals(View.GONE, page.findViewById(R.id.OptionE).getVisibility());

		int right = rightOption(1);
		page.findViewById(OPTION_IDS[right]).performClick();
		assertTrue(text(page, R.id.Result).startsWith("Right!"));
		assertTrue(text(page, R.id.Result).contains(Html.fromHtml(QParse.explanation[1]).toString().trim()));

		page.findViewById(R.id.Next).performClick();
		assertTrue(text(page, R.id.Question).contains(QParse.questions[2].trim()));
		assertEquals("", text(page, R.id.Result));
		int rightOf2 = rightOption(2);
		page.findViewById(OPTION_IDS[(rightOf2 + 1) % 4]).performClick();
		assertTrue(text(page, R.id.Result).startsWith("Wrong. The right answer is "
				+ (char) ('A' + rightOf2) + ". " + QParse.answer_actual[2]));

		page.findViewById(R.id.Previous).performClick();
		assertEquals(OPTION_IDS[right], checked(page));

		assertEquals(OPTION_IDS[right], checked(openDailyQuiz(false)));
		assertEquals(-1, checked(openDailyQuiz(true)));
	}
}
