/*
 * Stand-in for another app's calculator screen, which the calculators menu starts: an expression
 * field, a button and the result, evaluated with exp4j.
 */
package calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.text.DecimalFormat;

public class Calculator extends Activity {
	EditText expression;
	Button equals;
	TextView result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		expression = new EditText(this);
		expression.setHint("Expression, e.g. 2+3*4");
		expression.setSingleLine(true);
		equals = new Button(this);
		equals.setText("=");
		result = new TextView(this);
		result.setTextSize(24);
		layout.addView(expression);
		layout.addView(equals);
		layout.addView(result);
		setContentView(layout);

		equals.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					double value = new ExpressionBuilder(expression.getText().toString()).build().evaluate();
					result.setText(new DecimalFormat("0.##########").format(value));
				} catch (RuntimeException e) {
					result.setText("Error: " + e.getMessage());
				}
			}
		});
	}
}
