package com.soltevel.chemical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {
	private XpressTest launcher;

	@Before
	public void openLauncher() {
		launcher = Robolectric.buildActivity(XpressTest.class).setup().get();
	}

	@After
	public void unpaid() {
		Options.mIsPremium = false;
	}

	private String quizFile() {
		return Utils.readPrivateFile(launcher, "randomquestions.txt");
	}

	private void noNetwork() {
		shadowOf(launcher.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	@Test
	public void launcherButtonMakesAndOpensTheDailyQuiz() {
		launcher.findViewById(R.id.DailyQuiz).performClick();

		String quiz = quizFile();
		long made = Long.parseLong(quiz.substring(0, quiz.indexOf('\n')));
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - made) < 60);
		assertEquals(20, QParse.parseQuestions(quiz));

		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(ExamPage.class.getName(), next.getComponent().getClassName());
		assertEquals("Daily Quiz  20 Questions", next.getStringExtra("Title"));
		assertEquals("randomquestions.txt", next.getStringExtra("ResourceID"));
		assertEquals("randomquestions.txtans", next.getStringExtra("AnswerID"));
		assertEquals("Practice", next.getStringExtra("Mode"));
	}

	@Test
	public void unpaidWithoutNetworkIsOnlyTold() {
		noNetwork();
		RandomQuiz.showDailyQuiz(launcher, false);

		assertEquals(launcher.getString(R.string.NoInternet), ShadowToast.getTextOfLatestToast());
		assertNull(quizFile());
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void premiumWithoutNetworkGetsTheQuiz() {
		noNetwork();
		Options.mIsPremium = true;
		RandomQuiz.showDailyQuiz(launcher, false);

		assertNotNull(quizFile());
		assertNotNull(shadowOf(launcher).getNextStartedActivity());
	}

	private void stampQuiz(String time) {
		Utils.savePrivateFile(launcher, "randomquestions.txt", quizFile().replaceFirst("^\\d+", time));
	}

	@Test
	public void quizIsKeptForSixHoursUnlessOldUnreadableOrForced() {
		long now = System.currentTimeMillis() / 1000;
		RandomQuiz.showDailyQuiz(launcher, false);
		stampQuiz(Long.toString(now - 60));
		String quiz = quizFile();
		RandomQuiz.showDailyQuiz(launcher, false);
		assertEquals(quiz, quizFile());

		RandomQuiz.showDailyQuiz(launcher, true);
		assertNotEquals(quiz, quizFile());

		stampQuiz(Long.toString(now - 7 * RandomQuiz.ONE_HOUR));
		quiz = quizFile();
		RandomQuiz.showDailyQuiz(launcher, false);
		assertNotEquals(quiz, quizFile());

		stampQuiz("not a time");
		quiz = quizFile();
		RandomQuiz.showDailyQuiz(launcher, false);
		assertNotEquals(quiz, quizFile());
	}
}
