/*
 * Lists the calculator tools named in R.array.calcs_list, drawn with a font from the assets
 * through MyArrayAdapter, and starts the activity that matches the tapped row. Row positions are
 * tied to the cases in onListItemClick, so reordering the resource array changes which tool each
 * row opens.
 */
package com.zenveza.formulas.listactivities;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import calculator.Calculator;

import com.zenveza.calc.binhex.BinaryHex;
import com.zenveza.calc.converter.UnitConverter;
import com.zenveza.calc.derivator.Deriver;
import com.zenveza.calc.simple.SimpleCalculator;
import com.zenveza.formulas.R;
import com.zenveza.formulas.utils.MyArrayAdapter;

public class CalcsList extends ListActivity {
	private String[] items;
	private Typeface face;
	private String m_Version;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate; it needs only the package manager and the package name, and
		// stores its result in m_Version.
		readVersionName();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.formula_list);
		
		items = getApplicationContext().getResources()
													.getStringArray(R.array.calcs_list);
		face = Typeface.createFromAsset(getAssets(), "fonts/d.ttf");
		getListView().setTextFilterEnabled(true);
		setListAdapter(new MyArrayAdapter(this, items, face));
	}
	
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Positions 0 to 4 follow the order of calcs_list; any other position does nothing.
		switch(position) {
		case 0 :
			Intent i = new Intent(this, Calculator.class);
			startActivity(i);
			break;
		case 1 :
			i = new Intent(this, UnitConverter.class);
			startActivity(i);
			break;
		case 2 :
			i = new Intent(this, Deriver.class);
			startActivity(i);
			break;
		case 3 :
			i = new Intent(this, BinaryHex.class);
			startActivity(i);
			break;
		case 4:
			i = new Intent(this, SimpleCalculator.class);
			startActivity(i);
			break;
		default :
			break;
		}
	}
	
	/**
	 * Sets m_Version to "unknown" when the package lookup throws NameNotFoundException.
	 */
	private void readVersionName() {
	    try {
	    	m_Version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	    	m_Version = "unknown";
	    }
	}
}
