/*
 * Opens a web view on the URL that a list screen last saved, titled with the saved title. Both
 * values default to an empty string when absent.
 */
package com.zenveza.formulas.imageshows;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenveza.formulas.R;
import com.zenveza.formulas.data.IFormulasData;

/**
 * Shows the formula sheet or web page whose title and URL the lists stored in prefs_file.
 */
public class ImageShow extends Activity {
	private WebView myWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageshow);

		SharedPreferences settings = getSharedPreferences(IFormulasData.PREFS_FILE, MODE_PRIVATE);
		setTitle(settings.getString(IFormulasData.PREFS_TITLE, ""));

		myWebView = (WebView) findViewById(R.id.webView);
		// Turns on the platform zoom controls so the loaded page can be zoomed.
		myWebView.getSettings().setBuiltInZoomControls(true);
		myWebView.loadUrl(settings.getString(IFormulasData.PREFS_URL, ""));
	}
}
