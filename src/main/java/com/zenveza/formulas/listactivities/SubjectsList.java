/*
 * Shows the subject list from R.array.subjects_list in the assets font. The first four rows start
 * the maths, physics, chemistry and favourites screens, in that order, and any other position does
 * nothing. Because the cases are fixed, the row order in the resource array must match the switch.
 */
package com.zenveza.formulas.listactivities;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenveza.formulas.R;
import com.zenveza.formulas.favs.Favourites;
import com.zenveza.formulas.utils.MyArrayAdapter;

public class SubjectsList extends ListActivity {
	private String[] items;
	private Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);

		items = getApplicationContext().getResources().getStringArray(
				R.array.subjects_list);

		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");

		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, items, face));
	}

	public void onListItemClick(ListView parent, View v, int position, long id) {
		// The position is the row index in subjects_list; cases 0 to 3 must track that array's
		// order.
		switch (position) {
		case 0:
			Intent i = new Intent(this, MathsFormulaList.class);
			startActivity(i);
			break;
		case 1:
			i = new Intent(this, PhysicsFormulaList.class);
			startActivity(i);
			break;
		case 2:
			i = new Intent(this, ChemistryFormulaList.class);
			startActivity(i);
			break;
		case 3:
			i = new Intent(this, Favourites.class);
			startActivity(i);
			break;
		default:
			break;
		}
	}
}
