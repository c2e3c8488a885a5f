package com.soltevel.chemical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Shows the questions of a quiz file one at a time. The chosen answers are kept in the answer file,
 * one letter a question ('-' for none).
 */
public class ExamPage extends Activity implements RadioGroup.OnCheckedChangeListener {
	private static final int[] OPTION_IDS = {
		R.id.OptionA, R.id.OptionB, R.id.OptionC, R.id.OptionD, R.id.OptionE
	};

	private String answerFile;
	private boolean practice;
	private int count;
	private int current;
	private char[] chosen;
	private TextView question;
	private TextView result;
	private RadioGroup options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_page);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra("Title"));
		answerFile = intent.getStringExtra("AnswerID");
		practice = "Practice".equals(intent.getStringExtra("Mode"));
		count = QParse.parseQuestions(Utils.readPrivateFile(this, intent.getStringExtra("ResourceID")));

		String saved = Utils.readPrivateFile(this, answerFile);
		if (saved != null && saved.length() == count) {
			chosen = saved.toCharArray();
		} else {
			chosen = new char[count];
			Arrays.fill(chosen, '-');
		}

		question = findViewById(R.id.Question);
		result = findViewById(R.id.Result);
		options = findViewById(R.id.Options);
		findViewById(R.id.Previous).setOnClickListener(v -> show(current - 1));
		findViewById(R.id.Next).setOnClickListener(v -> show(current + 1));
		show(1);
	}

	private static String[] optionTexts(int q) {
		return new String[] {
			QParse.answerA[q], QParse.answerB[q], QParse.answerC[q], QParse.answerD[q], QParse.answerE[q]
		};
	}

	private void show(int q) {
		if (q < 1 || q > count)
			return;
		current = q;
		question.setText(Html.fromHtml("Q" + q + ". " + QParse.questions[q]));
		String[] texts = optionTexts(q);
		options.setOnCheckedChangeListener(null);
		options.clearCheck();
		for (int k = 0; k < OPTION_IDS.length; k++) {
			RadioButton button = findViewById(OPTION_IDS[k]);
			button.setVisibility(texts[k] == null ? View.GONE : View.VISIBLE);
			button.setText((char) ('A' + k) + ". " + texts[k]);
		}
		if (chosen[q - 1] != '-')
			options.check(OPTION_IDS[chosen[q - 1] - 'A']);
		showResult();
		options.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int k = 0;
		while (k < OPTION_IDS.length && OPTION_IDS[k] != checkedId)
			k++;
		if (k == OPTION_IDS.length)
			return;
		chosen[current - 1] = (char) ('A' + k);
		Utils.savePrivateFile(this, answerFile, new String(chosen));
		showResult();
	}

	/** In Practice mode, says whether the chosen answer is right, which is right, and why. */
	private void showResult() {
		char pick = chosen[current - 1];
		if (!practice || pick == '-') {
			result.setText("");
			return;
		}
		String[] texts = optionTexts(current);
		String right = QParse.answer_actual[current];
		String text;
		if (right.equals(texts[pick - 'A'])) {
			text = getString(R.string.Right);
		} else {
			int k = Arrays.asList(texts).indexOf(right);
			text = getString(R.string.Wrong, (char) ('A' + k) + ". " + right);
		}
		if (QParse.explanation[current] != null)
			text += "<br>" + QParse.explanation[current];
		result.setText(Html.fromHtml(text));
	}
}
