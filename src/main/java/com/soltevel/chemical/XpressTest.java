package com.soltevel.chemical;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** The launcher. */
public class XpressTest extends Activity {
	/** Image resources that the question banks use and that exist. */
	static final Set<String> requiredFiles = new HashSet<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.DailyQuiz).setOnClickListener(v -> RandomQuiz.showDailyQuiz(this, false));
	}

	public static void markThisFileAsRequired(String resName) {
		requiredFiles.add(resName);
	}
}
