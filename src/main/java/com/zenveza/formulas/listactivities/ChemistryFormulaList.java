/*
 * Lists chemistry topics from R.array.chemistry_list and opens the chosen one in a viewer. A tap
 * writes the row's title, and an asset URL built from IFormulasData.chem_Prefix and chem_images,
 * into the shared preferences file. It then starts PeriodicImageShow for the first row and
 * ImageShow for every other row. A long press offers to add the row's title to the favourites held
 * by DBHelper and skips titles already stored there.
 */
package com.zenveza.formulas.listactivities;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.zenveza.formulas.imageshows.PeriodicImageShow;
import com.zenveza.formulas.utils.MyArrayAdapter;

public class ChemistryFormulaList extends ListActivity {
	private String[] m_items;
	private String m_Version;
	private Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);
		m_items = getApplicationContext().getResources()
				.getStringArray(R.array.chemistry_list);
		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");

		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, m_items, face));
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The dialog lists just this one title, so its click handler always receives item
				// 0.
				String val = m_items[position];
				final CharSequence[] items = { val };

				AlertDialog.Builder builder = new AlertDialog.Builder(
						ChemistryFormulaList.this);
				builder.setTitle("Add to favourite");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						CharSequence val = items[item];
						DBHelper db = DBHelper.get(ChemistryFormulaList.this);

						// Checking first keeps each title stored once and decides which toast is
						// shown.
						if (!db.getEntries().contains(val.toString())) {
							DBHelper.get(ChemistryFormulaList.this).addEntry(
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

				// Returning true consumes the long press, so onListItemClick does not also run for
				// it.
				return true;
			}
		});
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {

		SharedPreferences settings = getSharedPreferences(
				IFormulasData.PREFS_FILE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// m_items and chem_images are read at the same position, so both arrays must list the
		// topics in the same order.
		String title = m_items[position];
		String url = IFormulasData.chem_Prefix
				+ IFormulasData.chem_images[position];

		editor.putString(IFormulasData.PREFS_TITLE, title);
		editor.putString(IFormulasData.PREFS_URL, url);
		// commit writes synchronously, so the title and URL are already saved when the next
		// activity starts.
		editor.commit();

		Intent i = null;

		// Row 0 opens the periodic table screen, but it still gets the preferences written above.
		if (position == 0) {
			i = new Intent(this, PeriodicImageShow.class);
		} else {
			i = new Intent(this, ImageShow.class);
		}
		startActivity(i);
	}
}
