/*
 * Runs a left-to-right four-function calculator on one display. Digit and decimal buttons build
 * the shown number through type. Each operator button folds that number into total using the
 * operator held in pending, then stores its own symbol. newNumber marks that the next digit starts
 * a fresh number, and clear resets all three state fields. Equals is stored like any operator, so
 * the next press reaches the default branch and the shown result becomes the new total.
 */
package com.zenveza.calc.simple;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenveza.formulas.R;

import java.text.DecimalFormat;

/**
 * A pocket calculator: each operator, and equals, applies the operator entered before it, so
 * 12 + 3 x 2 = gives 30.
 */
public class SimpleCalculator extends Activity {
	/**
	 * Index i must be the button for digit i, because the loop in onCreate turns the index into
	 * the typed digit.
	 */
	private static final int[] DIGITS = { R.id.btnZero, R.id.btnOne, R.id.btnTwo,
			R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix, R.id.btnSeven,
			R.id.btnEight, R.id.btnNine };

	private TextView display;
	private double total;
	/**
	 * Zero after a clear. The value '=' has no case of its own and falls to default.
	 */
	private char pending;
	private boolean newNumber = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_calc);
		display = (TextView) findViewById(R.id.txtCalc);
		for (int i = 0; i < DIGITS.length; i++) {
			final String digit = String.valueOf(i);
			((Button) findViewById(DIGITS[i])).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					type(digit);
				}
			});
		}
		((Button) findViewById(R.id.btnDecimal)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A point is added only to a new number or to one without a point yet. A new
				// number starts as "0.".
				if (newNumber || !display.getText().toString().contains(".")) {
					type(newNumber ? "0." : ".");
				}
			}
		});
		operator(R.id.btnPlus, '+');
		operator(R.id.btnMinus, '-');
		operator(R.id.btnMultiply, 'x');
		operator(R.id.btnDivide, '/');
		operator(R.id.btnEquals, '=');
		((Button) findViewById(R.id.btnC)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clear();
				display.setText("0");
			}
		});
	}

	private void type(String text) {
		if (newNumber) {
			display.setText(text);
			newNumber = false;
		} else {
			display.append(text);
		}
	}

	private void operator(int id, final char op) {
		((Button) findViewById(id)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Right after a clear, or an error text, nothing has been typed yet.
				double value = newNumber && pending == 0 ? total
						: Double.parseDouble(display.getText().toString());
				switch (pending) {
				case '+': total += value; break;
				case '-': total -= value; break;
				case 'x': total *= value; break;
				case '/':
					// Clearing before the message leaves total at 0, so the next operator keeps
					// that total and never parses the message.
					if (value == 0) {
						clear();
						display.setText("Cannot divide by zero");
						return;
					}
					total /= value;
					break;
				default: total = value;
				}
				// Up to ten decimals with trailing zeros dropped, so 7 / 2 shows "3.5".
				display.setText(new DecimalFormat("0.##########").format(total));
				pending = op;
				newNumber = true;
			}
		});
	}

	private void clear() {
		total = 0;
		pending = 0;
		newNumber = true;
	}
}
