/*
 * Lists the saved favourite titles. A tap looks the title up in the math, physics and chemistry
 * string arrays, in that order, and builds its URL from that subject's prefix and image entry. It
 * then saves title and URL to shared preferences and starts the viewer. The viewer reads those
 * preferences in its own onCreate, so they are committed before startActivity runs.
 */
package com.zenveza.formulas.favs;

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
import com.zenveza.formulas.database.DBHelper;
import com.zenveza.formulas.imageshows.ImageShow;
import com.zenveza.formulas.imageshows.PeriodicImageShow;
import com.zenveza.formulas.utils.MyArrayAdapter;

import java.util.Arrays;

/**
 * The favourite formula sheets; a tap opens the sheet as its subject list opens it.
 */
public class Favourites extends ListActivity {
	/**
	 * The same array the adapter shows, in database order, so a list position indexes it directly.
	 */
	private String[] items;
	private Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);
		items = DBHelper.get(this).getEntries().toArray(new String[0]);
		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");
		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, items, face));
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		String title = items[position];
		Resources res = getResources();
		String url = null;
		int index;
		Class<?> screen = ImageShow.class;
		// The first array containing the title wins. The title's position in that array also
		// selects the image, so each string array must line up with its image array.
		if ((index = Arrays.asList(res.getStringArray(R.array.math_list)).indexOf(title)) >= 0) {
			url = IFormulasData.math_Prefix + IFormulasData.math_images[index];
		} else if ((index = Arrays.asList(res.getStringArray(R.array.physics_list)).indexOf(title)) >= 0) {
			url = IFormulasData.physics_Prefix + IFormulasData.physics_images[index];
		} else if ((index = Arrays.asList(res.getStringArray(R.array.chemistry_list)).indexOf(title)) >= 0) {
			url = IFormulasData.chem_Prefix + IFormulasData.chem_images[index];
			// Row 0 of the chemistry list is the periodic table, which has its own screen.
			if (index == 0) {
				screen = PeriodicImageShow.class;
			}
		}

		// A title found in no array leaves url null and screen set to ImageShow, and that null is
		// stored as it is.
		SharedPreferences.Editor editor = getSharedPreferences(IFormulasData.PREFS_FILE, MODE_PRIVATE).edit();
		editor.putString(IFormulasData.PREFS_TITLE, title);
		editor.putString(IFormulasData.PREFS_URL, url);
		editor.commit();

		startActivity(new Intent(this, screen));
	}
}
