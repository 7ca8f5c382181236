/*
 * Lists tools from R.array.tools_list and starts the one that is tapped. Row 0 opens a store page
 * by URI rather than an activity of this app, and rows 1 to 7 each start a fixed activity, so the
 * resource array order must match the switch. The package version name is read into m_Version when
 * the screen is created.
 */
package com.zenveza.formulas.listactivities;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import calculator.Calculator;

import com.beust.android.translate.TranslateActivity;
import com.zenveza.calc.binhex.BinaryHex;
import com.zenveza.calc.converter.UnitConverter;
import com.zenveza.calc.derivator.Deriver;
import com.zenveza.calc.simple.SimpleCalculator;
import com.zenveza.formulas.FactsMain;
import com.zenveza.formulas.R;
import com.zenveza.formulas.utils.MyArrayAdapter;

public class ToolsList extends ListActivity {
	private Typeface face;
	private String[] items;
	/**
	 * A market: URI is handled by an installed app store; when none is present, startActivity
	 * throws ActivityNotFoundException.
	 */
	public static final String MARKET_LINK = "market://details?id=com.at.math";
	private String m_Version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readVersionName();
		setContentView(R.layout.formula_list);

		items = getApplicationContext().getResources().getStringArray(
				R.array.tools_list);

		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");

		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, items, face));
	}

	public void onListItemClick(ListView parent, View v, int position, long id) {
		switch (position) {
		case 0:
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(MARKET_LINK));
			// The exception is caught so that a device without a store shows a toast instead of
			// ending the activity.
			try {
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1:
			Intent i = new Intent(this, UnitConverter.class);
			startActivity(i);
			break;
		case 2:
			i = new Intent(this, BinaryHex.class);
			startActivity(i);
			break;
		case 3:
			i = new Intent(this, SimpleCalculator.class);
			startActivity(i);
			break;
		case 4:
			i = new Intent(this, Calculator.class);
			startActivity(i);
			break;
		// Positions 4 to 7 depend on the order of R.array.tools_list.
		case 5:
			i = new Intent(this, Deriver.class);
			startActivity(i);
			break;
		case 6:
			i = new Intent(this, TranslateActivity.class);
			startActivity(i);
			break;
		case 7:
			i = new Intent(this, FactsMain.class);
			startActivity(i);
			break;
		// Positions past 7 are ignored.
		default:
			break;
		}
	}

	/**
	 * Stores "unknown" when the package manager cannot find this package.
	 */
	private void readVersionName() {
		try {
			m_Version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			m_Version = "unknown";
		}
	}
}
