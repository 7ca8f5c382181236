/*
 * Stand-in for another app's translator screen, which translates through an online service that
 * no machine here reaches: it only says what it stands in for.
 */
package com.beust.android.translate;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TranslateActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Translator");
		TextView text = new TextView(this);
		text.setPadding(24, 24, 24, 24);
		text.setText("This screen stands in for the translator, which needs an online translation service that this build cannot reach.");
		setContentView(text);
	}
}
