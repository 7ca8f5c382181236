/*
 * Lists physics topics from R.array.physics_list. A tap saves the row's title, and a URL joined
 * from IFormulasData.physics_Prefix and physics_images, to preferences and then opens ImageShow. A
 * long press shows a one-item dialog that adds the title to the DBHelper favourites if it is not
 * already stored.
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
import com.zenveza.formulas.utils.MyArrayAdapter;

public class PhysicsFormulaList extends ListActivity {
	private String[] m_items;
	private Typeface face;
	private String m_Version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);

		m_items = getApplicationContext().getResources()
				.getStringArray(R.array.physics_list);
		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");
		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, m_items, face));

		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				String val = m_items[position];
				// The dialog offers only this title, so the handler's item index is always 0.
				final CharSequence[] items = { val };

				AlertDialog.Builder builder = new AlertDialog.Builder(
						PhysicsFormulaList.this);
				builder.setTitle("Add to favourite");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						CharSequence val = items[item];
						DBHelper db = DBHelper.get(PhysicsFormulaList.this);

						// Prevents a second copy of the same title and chooses between the "Added"
						// and "Already exists" toasts.
						if (!db.getEntries().contains(val.toString())) {
							DBHelper.get(PhysicsFormulaList.this).addEntry(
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

				// true marks the long press as handled, so it does not also count as a tap.
				return true;
			}
		});
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {

		SharedPreferences settings = getSharedPreferences(
				IFormulasData.PREFS_FILE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		String title = m_items[position];
		// Position indexes both m_items and physics_images, so the two arrays must stay aligned.
		String url = IFormulasData.physics_Prefix
				+ IFormulasData.physics_images[position];

		editor.putString(IFormulasData.PREFS_TITLE, title);
		editor.putString(IFormulasData.PREFS_URL, url);
		// commit blocks until the values are written, so they are in place before startActivity.
		editor.commit();

		Intent i = new Intent(this, ImageShow.class);
		startActivity(i);
	}
}
