/*
 * Lists maths topics from R.array.math_list. A tap stores the row's title, and the URL made from
 * IFormulasData.math_Prefix and math_images, in preferences and then opens ImageShow. A long press
 * offers to add the title to the DBHelper favourites unless it is already there. On creation the
 * screen also shows a one-time hint about long presses, tracked by a flag in the preferences file
 * named by PREFS_NAME.
 */
package com.zenveza.formulas.listactivities;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zenveza.formulas.R;
import com.zenveza.formulas.data.IFormulasData;
import com.zenveza.formulas.database.DBHelper;
import com.zenveza.formulas.imageshows.ImageShow;
import com.zenveza.formulas.utils.MyArrayAdapter;

public class MathsFormulaList extends ListActivity {
	private String m_Version;
	private String[] m_items;
	private Typeface face;
	/**
	 * Name of the preferences file that holds the silentMode flag for the hint toast.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);
		Resources res = getApplicationContext().getResources();
		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");
		m_items = res.getStringArray(R.array.math_list);
		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, m_items, face));
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				String val = m_items[position];
				// A single entry, so the click handler below always receives item 0.
				final CharSequence[] items = { val };

				AlertDialog.Builder builder = new AlertDialog.Builder(
						MathsFormulaList.this);
				builder.setTitle("Add to favourite");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						CharSequence val = items[item];
						DBHelper db = DBHelper.get(MathsFormulaList.this);

						// Adds the title only when it is absent, so each title is stored once;
						// otherwise the "Already exists" toast is shown.
						if (!db.getEntries().contains(val.toString())) {
							DBHelper.get(MathsFormulaList.this).addEntry(
									val.toString());

							Toast.makeText(getApplicationContext(),
									"Added " + String.valueOf(items[item])
											+ " to favs.", Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(getApplicationContext(),
									"Already exists in favs.",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
				AlertDialog alert = builder.create();
				alert.show();

				// Consumes the long press so no normal item click follows it.
				return true;
			}
		});
		SharedPreferences settings = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		// The flag defaults to false, so the hint appears on the first visit; from then on the
		// flag is true.
		boolean silent = settings.getBoolean("silentMode", false);
		if (silent == false) {
			Toast.makeText(getApplicationContext(),
					"Long click on a item to add it to favorite",
					Toast.LENGTH_LONG).show();
		}
		// Written on every onCreate; repeated writes leave the flag true.
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("silentMode", true);

		// Commit the edits!
		editor.commit();
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {

		SharedPreferences settings = getSharedPreferences(
				IFormulasData.PREFS_FILE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		String title = m_items[position];
		// m_items and math_images share positions, so both arrays must keep the same order.
		String url = IFormulasData.math_Prefix
				+ IFormulasData.math_images[position];

		editor.putString(IFormulasData.PREFS_TITLE, title);
		editor.putString(IFormulasData.PREFS_URL, url);
		// Synchronous commit, so the values are saved before ImageShow is started.
		editor.commit();

		Intent i = new Intent(this, ImageShow.class);
		startActivity(i);
	}
}
