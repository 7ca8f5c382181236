/*
 * Shows one chemistry reference page from the app's assets in a WebView and offers an element
 * lookup. The static mCurrentPhotoIndex picks the page and is used to index both pics and items,
 * so those two arrays must keep the same length and order. That index is read only in onCreate, so
 * setCurrentPhotoIndex affects the next time the screen is created. The autocomplete box is filled
 * with every element name from PeriodicTable. The search button matches the typed text against
 * names or symbols and shows the fields of each match in a dialog.
 */
package com.zenveza.formulas.imageshows;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.zenveza.formulas.R;
import com.zenveza.formulas.data.PeriodicTable;

public class PeriodicImageShow extends Activity {
	private String[] pics = { "periodic.html", "gas_laws.gif",
			"constants_units.gif", "general.gif" };
	private String resPrefix = "file:///android_asset/chemistry/";
	private String[] items = { "Periodic table", "Gas Laws",
			"Units & Constants", "General Formulas" };
	/**
	 * Static, so every instance shares it. An index outside pics or items makes onCreate throw.
	 */
	public static int mCurrentPhotoIndex = 0;
	private WebView myWebView;
	private AutoCompleteTextView chemistryFormulaInputTextView;
	private Button submitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.chemistry_imageshow);

		myWebView = (WebView) findViewById(R.id.webView2);
		myWebView.getSettings().setBuiltInZoomControls(true);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.loadUrl(resPrefix + pics[mCurrentPhotoIndex]);
		setTitle(items[mCurrentPhotoIndex]);
		
		chemistryFormulaInputTextView = (AutoCompleteTextView) findViewById(R.id.edit7);
		
		// fill in the autocomplete
		String[] elementNames = new String[PeriodicTable.values().length];
		// x walks elementNames in enum declaration order, so the suggestions follow the order of
		// PeriodicTable.values().
		int x= 0;
		for(PeriodicTable p: PeriodicTable.values()) { 
			elementNames[x] = p.getName();
			x++;
		}
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
		// The view has no window token yet, so the window's input mode keeps the soft keyboard
		// down when the screen first opens.
		imm.hideSoftInputFromWindow(chemistryFormulaInputTextView.getWindowToken(), 0);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		android.R.layout.simple_dropdown_item_1line, elementNames);
	    chemistryFormulaInputTextView.setAdapter(adapter);
	    
	    submitButton = (Button) findViewById(R.id.search_button);
	    submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The trim matters for the length test below; the comparisons themselves ignore
				// case anyway.
				String query = chemistryFormulaInputTextView.getText().toString().toLowerCase().trim();
				StringBuffer message = new StringBuffer();
				// short queries are element symbols, except "tin" which is a name
				if(query.length() > 3 || query.contains("tin")) {
					for(PeriodicTable p: PeriodicTable.values()) {
						if(p.getName().equalsIgnoreCase(query)) {
							message.append("Name : " + p.getName() + "\n");
							message.append("Symbol : " + p.getSymbol() + "\n");
							message.append("Block : " + p.getBlock() + "\n");
							message.append("Atomic Number : " + p.getNumber() + "\n");
							message.append("Atomic Weight : " + p.getWeight() + "\n");
							message.append("Boiling Point : " + p.getBoilingPoint() + "\n");
							message.append("Melting Point : " + p.getMeltingPoint() + "\n");
						}
					}
				} else {
					for(PeriodicTable p: PeriodicTable.values()) {
						if(p.getSymbol().equalsIgnoreCase(query)) {
							message.append("Name : " + p.getName() + "\n");
							message.append("Symbol : " + p.getSymbol() + "\n");
							message.append("Block : " + p.getBlock() + "\n");
							message.append("Atomic Number : " + p.getNumber() + "\n");
							message.append("Atomic Weight : " + p.getWeight() + "\n");
							message.append("Boiling Point : " + p.getBoilingPoint() + "\n");
							message.append("Melting Point : " + p.getMeltingPoint() + "\n");
						}
					}
				}
				
				// Each match appends far more than three characters, so this holds only when no
				// element matched.
				if(message.length() <= 3) {
					message.append("No Element found");
				}
				// Each matching element adds its own block of lines, so several matches appear one
				// after another in a single dialog.
				new AlertDialog.Builder(PeriodicImageShow.this).setTitle("Info")
				.setMessage(message.toString())
				.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
	
	/**
	 * Writes the shared static field from an instance method; the page changes only when onCreate
	 * next runs.
	 */
	public void setCurrentPhotoIndex(int index) {
		mCurrentPhotoIndex = index;
	}
}
