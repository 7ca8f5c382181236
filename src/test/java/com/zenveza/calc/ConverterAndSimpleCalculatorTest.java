/*
 * Checks UnitConverter's results and status line, and SimpleCalculator's key sequences, by acting
 * on views directly. Each spinner selection is followed by idling the main looper, so the
 * selection callbacks run before any output is read. Setting the quantity's text fires the text
 * watcher straight away. press clicks buttons in order and returns the display text.
 */
package com.zenveza.calc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenveza.calc.converter.UnitConverter;
import com.zenveza.calc.simple.SimpleCalculator;
import com.zenveza.formulas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterAndSimpleCalculatorTest {

	private static void select(UnitConverter screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		// Spinner selection callbacks arrive through the main looper, so without idling, convert
		// would not yet have run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void converterConvertsLengthMassAndTemperature() {
		UnitConverter screen = Robolectric.setupActivity(UnitConverter.class);
		EditText quantity = (EditText) screen.findViewById(R.id.From_quantity);
		select(screen, R.id.From_units, 1);
		select(screen, R.id.To_Units, 0);
		// The units are chosen first, so the text change triggers the first real conversion: 1 km
		// = 1000 m.
		quantity.setText("1");
		assertEquals("1000 m", text(screen, R.id.To_quantity));
		select(screen, R.id.To_Units, 4);
		// 1000 / 1609.344 = 0.6213711…, rounded to six places.
		assertEquals("0.621371 mi", text(screen, R.id.To_quantity));

		// Switching to Mass rebuilds both unit lists with six entries.
		select(screen, R.id.Unit_Type, 1);
		assertEquals(6, ((Spinner) screen.findViewById(R.id.From_units)).getCount());
		select(screen, R.id.To_Units, 4);
		quantity.setText("2.5");
		// 2.5 kg: 2.5 / 0.45359237 = 5.5115565…, which rounds to 5.511557.
		assertEquals("5.511557 lb", text(screen, R.id.To_quantity));

		select(screen, R.id.Unit_Type, 2);
		select(screen, R.id.From_units, 0);
		quantity.setText("100");
		// 100 °C: 100 / (5/9) = 180, plus 32 gives 212.
		assertEquals("212 °F", text(screen, R.id.To_quantity));
		select(screen, R.id.To_Units, 2);
		// 100 / 1 + 273.15 = 373.15.
		assertEquals("373.15 K", text(screen, R.id.To_quantity));
	}

	@Test
	public void converterSaysWhenTheQuantityIsNotANumber() {
		UnitConverter screen = Robolectric.setupActivity(UnitConverter.class);
		((EditText) screen.findViewById(R.id.From_quantity)).setText("abc");
		assertEquals("Not a number: abc", text(screen, R.id.Status));
		assertEquals("", text(screen, R.id.To_quantity));
		((EditText) screen.findViewById(R.id.From_quantity)).setText("2");
		// A valid number clears the status left by the earlier error.
		assertEquals("", text(screen, R.id.Status));
	}

	private static String press(SimpleCalculator screen, int... buttons) {
		for (int id : buttons) {
			screen.findViewById(id).performClick();
		}
		return text(screen, R.id.txtCalc);
	}

	@Test
	public void simpleCalculatorAppliesEachOperatorInTurn() {
		SimpleCalculator screen = Robolectric.setupActivity(SimpleCalculator.class);
		// All sequences run on one screen. Each begins after the previous equals, and its first
		// digit starts a new number because newNumber is set.
		assertEquals("30", press(screen, R.id.btnOne, R.id.btnTwo, R.id.btnPlus, R.id.btnThree,
				R.id.btnMultiply, R.id.btnTwo, R.id.btnEquals));
		assertEquals("3.5", press(screen, R.id.btnSeven, R.id.btnDivide, R.id.btnTwo, R.id.btnEquals));
		// Pressing the decimal first shows "0.", so 0.25 - 0 = 0.25.
		assertEquals("0.25", press(screen, R.id.btnDecimal, R.id.btnTwo, R.id.btnFive,
				R.id.btnMinus, R.id.btnZero, R.id.btnEquals));
	}

	@Test
	public void simpleCalculatorShowsAnErrorOnDivisionByZeroAndClears() {
		SimpleCalculator screen = Robolectric.setupActivity(SimpleCalculator.class);
		assertEquals("Cannot divide by zero", press(screen, R.id.btnOne, R.id.btnDivide,
				R.id.btnZero, R.id.btnEquals));
		// After the error, plus reads the cleared total of 0, so 0 + 2 = 2.
		assertEquals("2", press(screen, R.id.btnPlus, R.id.btnTwo, R.id.btnEquals));
		// C resets the state and shows "0".
		assertEquals("0", press(screen, R.id.btnC));
	}
}
