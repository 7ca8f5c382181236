/*
 * Keeps the result label in step with the typed quantity and the three spinners. Every listener
 * calls convert, which reads the text and all three selections afresh each time, so no result is
 * cached between calls. The type spinner's listener first swaps both unit lists through showUnits,
 * and shownType records which kind they hold. The four static tables are parallel: row i of UNITS,
 * FACTORS and OFFSETS belongs to TYPES[i], and column j in each describes the same unit.
 */
package com.zenveza.calc.converter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenveza.formulas.R;

import java.text.DecimalFormat;

/**
 * Converts a quantity between units of length, mass or temperature as it is typed or a unit
 * changes. A value goes to the kind's base unit (m, kg, °C) as (value - offset) * factor, and back
 * the other way; only temperatures have offsets.
 */
public class UnitConverter extends Activity {
	/**
	 * A type spinner position is used directly as the row index into the other tables, so this
	 * order must match their rows.
	 */
	private static final String[] TYPES = { "Length", "Mass", "Temperature" };
	private static final String[][] UNITS = {
			{ "m", "km", "cm", "mm", "mi", "yd", "ft", "in" },
			{ "kg", "g", "mg", "t", "lb", "oz" },
			{ "°C", "°F", "K" } };
	/**
	 * Each factor is how many base units one unit holds, so km is 1000 and in is 0.0254. For °F,
	 * factor 5/9 with offset 32 gives (212 - 32) * 5/9 = 100 °C. For K, (373.15 - 273.15) * 1 =
	 * 100 °C.
	 */
	private static final double[][] FACTORS = {
			{ 1, 1000, 0.01, 0.001, 1609.344, 0.9144, 0.3048, 0.0254 },
			{ 1, 0.001, 0.000001, 1000, 0.45359237, 0.028349523125 },
			{ 1, 5.0 / 9.0, 1 } };
	/**
	 * Zeros in the length and mass rows reduce the formula to a plain scale.
	 */
	private static final double[][] OFFSETS = {
			{ 0, 0, 0, 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 0, 0 },
			{ 0, 32, 273.15 } };

	private Spinner unitType;
	private Spinner fromUnits;
	private Spinner toUnits;
	private EditText fromQuantity;
	private TextView toQuantity;
	private TextView status;
	/**
	 * Starts at 0, which matches the showUnits(0) call in onCreate.
	 */
	private int shownType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.converter);
		unitType = (Spinner) findViewById(R.id.Unit_Type);
		fromUnits = (Spinner) findViewById(R.id.From_units);
		toUnits = (Spinner) findViewById(R.id.To_Units);
		fromQuantity = (EditText) findViewById(R.id.From_quantity);
		toQuantity = (TextView) findViewById(R.id.To_quantity);
		status = (TextView) findViewById(R.id.Status);

		unitType.setAdapter(adapterFor(TYPES));
		// Fills the unit spinners for Length before any listener is attached. Because shownType is
		// already 0, a first selection callback at position 0 only converts and does not rebuild
		// the lists.
		showUnits(0);
		unitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The lists are rebuilt only when the kind actually changes, so reselecting the
				// same kind keeps the chosen units.
				if (position != shownType) {
					showUnits(position);
				}
				convert();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// One listener serves both unit spinners, so changing either unit recomputes the result.
		AdapterView.OnItemSelectedListener unitChanged = new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				convert();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		};
		fromUnits.setOnItemSelectedListener(unitChanged);
		toUnits.setOnItemSelectedListener(unitChanged);
		fromQuantity.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// This runs after every edit, so the result follows each keystroke.
			public void afterTextChanged(Editable s) {
				convert();
			}
		});
	}

	private ArrayAdapter<String> adapterFor(String[] names) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	private void showUnits(int type) {
		shownType = type;
		fromUnits.setAdapter(adapterFor(UNITS[type]));
		toUnits.setAdapter(adapterFor(UNITS[type]));
		// Each new list targets its second unit, so the pair differs by default: m→km, kg→g,
		// °C→°F. Every row has at least three units, so index 1 always exists.
		toUnits.setSelection(1);
	}

	private void convert() {
		// Trimming lets surrounding spaces through. Empty input blanks both the result and the
		// status instead of reporting an error.
		String text = fromQuantity.getText().toString().trim();
		if (text.length() == 0) {
			toQuantity.setText("");
			status.setText("");
			return;
		}
		double value;
		try {
			value = Double.parseDouble(text);
		} catch (NumberFormatException e) {
			toQuantity.setText("");
			status.setText("Not a number: " + text);
			return;
		}
		int type = unitType.getSelectedItemPosition();
		int from = fromUnits.getSelectedItemPosition();
		int to = toUnits.getSelectedItemPosition();
		// Example, 1 mi to km: base = (1 - 0) * 1609.344 = 1609.344 m, and result = 1609.344 /
		// 1000 + 0 = 1.609344.
		double base = (value - OFFSETS[type][from]) * FACTORS[type][from];
		double result = base / FACTORS[type][to] + OFFSETS[type][to];
		// This pattern keeps at most six decimals and drops trailing zeros, so 212.0 shows as "212
		// °F".
		toQuantity.setText(new DecimalFormat("0.######").format(result) + " " + UNITS[type][to]);
		status.setText("");
	}
}
