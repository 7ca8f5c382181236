/*
 * Lists web resource titles from R.array.web_list. A tap stores the title and the matching
 * web_images entry in preferences and then opens ImageShow. Unlike the subject lists, no prefix is
 * added to the URL, and there is no long-press favourite handling.
 */
package com.zenveza.formulas.listactivities;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenveza.formulas.R;
import com.zenveza.formulas.data.IFormulasData;
import com.zenveza.formulas.imageshows.ImageShow;
import com.zenveza.formulas.utils.MyArrayAdapter;

public class WebList extends ListActivity {

	private String[] items;
	private Typeface face;
	private String m_Version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);
		Resources res = getApplicationContext().getResources();
		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");
		items = res.getStringArray(R.array.web_list);
		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, items, face));
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {

		SharedPreferences settings = getSharedPreferences(
				IFormulasData.PREFS_FILE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		String title = items[position];
		// Used exactly as stored with no prefix; items and web_images are read at the same
		// position, so their order must match.
		String url = IFormulasData.web_images[position];

		editor.putString(IFormulasData.PREFS_TITLE, title);
		editor.putString(IFormulasData.PREFS_URL, url);
		// Synchronous commit, so the title and URL are saved before ImageShow starts.
		editor.commit();

		Intent i = new Intent(this, ImageShow.class);
		startActivity(i);
	}
}
