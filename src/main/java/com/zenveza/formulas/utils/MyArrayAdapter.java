/*
 * Binds each string to the rowLabel view of the row layout. A row the list passes back is reused;
 * otherwise a new one is inflated. Typeface and text are set on every call, so a reused row always
 * shows the current item.
 */
package com.zenveza.formulas.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenveza.formulas.R;

/**
 * Rows of the list screens: each item is shown in the layout row, in the given typeface.
 */
public class MyArrayAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final Typeface face;

	public MyArrayAdapter(Activity context, String[] items, Typeface face) {
		super(context, R.layout.row, R.id.rowLabel, items);
		this.context = context;
		this.face = face;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// Passing false inflates against the parent's layout parameters without attaching; the
			// list adds the row itself.
			row = context.getLayoutInflater().inflate(R.layout.row, parent, false);
		}
		TextView label = (TextView) row.findViewById(R.id.rowLabel);
		label.setTypeface(face);
		label.setText(getItem(position));
		return row;
	}
}
