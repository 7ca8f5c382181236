/*
 * Robolectric tests for the calculator screens and the two lists that lead to them. The list tests
 * tap each row and use Screens.opened to check and build the activity that row started. The screen
 * tests type into views found by id, click the screen's button and read the output text. BinaryHex
 * and Deriver each get a helper that makes one full input-to-output pass, so every assertion is a
 * single round trip.
 */
package com.zenveza.calc;

import static com.zenveza.formulas.Screens.opened;
import static com.zenveza.formulas.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import calculator.Calculator;

import com.beust.android.translate.TranslateActivity;
import com.zenveza.calc.binhex.BinaryHex;
import com.zenveza.calc.converter.UnitConverter;
import com.zenveza.calc.derivator.Deriver;
import com.zenveza.calc.simple.SimpleCalculator;
import com.zenveza.formulas.FactsMain;
import com.zenveza.formulas.R;
import com.zenveza.formulas.listactivities.CalcsList;
import com.zenveza.formulas.listactivities.ToolsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	@Test
	public void calcsRowsStartTheirScreens() {
		CalcsList calcs = Robolectric.setupActivity(CalcsList.class);
		Class<?>[] screens = { Calculator.class, UnitConverter.class, Deriver.class,
				BinaryHex.class, SimpleCalculator.class };
		// Checking the count first means no row goes untested and no extra row goes unnoticed.
		assertEquals(screens.length, calcs.getListView().getCount());
		for (int i = 0; i < screens.length; i++) {
			tap(calcs.getListView(), i);
			opened(calcs, screens[i].asSubclass(Activity.class));
		}
	}

	@Test
	public void toolsRowsOpenTheStoreAndEveryTool() {
		ToolsList tools = Robolectric.setupActivity(ToolsList.class);
		assertEquals(8, tools.getListView().getCount());
		tap(tools.getListView(), 0);
		// getNextStartedActivity removes the intent it returns, so each tap's intent is consumed
		// before the next tap.
		Intent store = shadowOf(tools).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.at.math", store.getDataString());
		// Row 0 opens a store page through ACTION_VIEW instead of an activity class. That is why
		// index 0 is null and the loop starts at 1.
		Class<?>[] screens = { null, UnitConverter.class, BinaryHex.class, SimpleCalculator.class,
				Calculator.class, Deriver.class, TranslateActivity.class, FactsMain.class };
		for (int i = 1; i < screens.length; i++) {
			tap(tools.getListView(), i);
			opened(tools, screens[i].asSubclass(Activity.class));
		}
	}

	/**
	 * The base is a dtype spinner position. The assertions show 0 takes decimal, 1 binary and 3
	 * hex input, and the result leaves out the input's own base.
	 */
	private static String convert(BinaryHex screen, int base, String number) {
		((Spinner) screen.findViewById(R.id.dtype)).setSelection(base);
		((EditText) screen.findViewById(R.id.num)).setText(number);
		// The conversion runs inside the click, so the result can be read straight after.
		screen.findViewById(R.id.get).performClick();
		return ((TextView) screen.findViewById(R.id.result)).getText().toString();
	}

	@Test
	public void binaryHexConvertsAndRejectsBadInput() {
		BinaryHex screen = Robolectric.setupActivity(BinaryHex.class);
		assertEquals("Hexidecimal Value: FF\nOctal Value: 377\nBinary Value: 11111111",
				convert(screen, 0, "255"));
		assertEquals("Decimal Value: 255\nOctal Value: 377\nBinary Value: 11111111",
				convert(screen, 3, "ff"));
		assertEquals("Decimal Value: 255\nHexidecimal Value: FF\nOctal Value: 377",
				convert(screen, 1, "11111111"));
		assertEquals("Unsupported Format!", convert(screen, 2, "12z"));
		// Empty input gets the same message as bad digits.
		assertEquals("Unsupported Format!", convert(screen, 0, ""));
		// Too large for an int: the error stays, with no binary reading of the same digits.
		assertEquals("Unsupported Format!", convert(screen, 0, "10000000000"));
	}

	/**
	 * EditText01 holds the expression, Button01 derives it, and EditText02 receives the derivative
	 * or an error.
	 */
	private static String derive(Deriver screen, String expression) {
		((EditText) screen.findViewById(R.id.EditText01)).setText(expression);
		screen.findViewById(R.id.Button01).performClick();
		return ((EditText) screen.findViewById(R.id.EditText02)).getText().toString();
	}

	@Test
	public void deriverDifferentiatesInX() {
		Deriver screen = Robolectric.setupActivity(Deriver.class);
		assertEquals("2*x", derive(screen, "x^2"));
		// The expected strings fix the exact unsimplified form, so a change in term order or
		// bracketing fails even when the result is mathematically equal.
		assertEquals("cos(x)*x+sin(x)", derive(screen, "sin(x)*x"));
	}

	@Test
	public void derivativeRulesAndErrors() {
		Deriver screen = Robolectric.setupActivity(Deriver.class);
		assertEquals("3*x^2+2", derive(screen, "x^3+2*x"));
		assertEquals("1/x", derive(screen, "ln(x)"));
		assertEquals("-sin(x)", derive(screen, "cos(x)"));
		assertEquals("1/cos(x)^2", derive(screen, "tan(x)"));
		assertEquals("exp(2*x)*2", derive(screen, "exp(2*x)"));
		assertEquals("1/(2*sqrt(x))", derive(screen, "sqrt(x)"));
		// The quotient rule is left unsimplified, numerator first.
		assertEquals("(x+1-(x-1))/(x+1)^2", derive(screen, "(x-1)/(x+1)"));
		assertEquals("-(2*x)", derive(screen, "-x^2"));
		assertEquals("2^x*ln(2)", derive(screen, "2^x"));
		// Only the start of each error message is checked.
		assertTrue(derive(screen, "x^").startsWith("Missing operand"));
		assertTrue(derive(screen, "y*x").startsWith("Unknown name \"y\""));
		assertTrue(derive(screen, "sin(x").startsWith("\")\" expected"));
	}

	@Test
	public void calculatorEvaluatesAnExpression() {
		Calculator screen = Robolectric.setupActivity(Calculator.class);
		// The views are reached by child position under the content root's first child: 0 is the
		// expression, 1 the button, 2 the result.
		android.view.ViewGroup content = (android.view.ViewGroup) screen.findViewById(android.R.id.content);
		LinearLayout views = (LinearLayout) content.getChildAt(0);
		EditText expression = (EditText) views.getChildAt(0);
		TextView result = (TextView) views.getChildAt(2);
		expression.setText("2+3*4");
		views.getChildAt(1).performClick();
		// 2 + 3 * 4 = 14 shows multiplication binding before addition, unlike SimpleCalculator's
		// left-to-right order.
		assertEquals("14", result.getText().toString());
		expression.setText("2+");
		views.getChildAt(1).performClick();
		// An incomplete expression produces text starting with "Error" instead of throwing.
		assertTrue(result.getText().toString().startsWith("Error"));
	}
}
