/*
 * Converts an integer typed by the user between decimal, binary, octal and hexadecimal. onCreate
 * sets up the layout, attaches the CalcIt listener to the button and fills the spinner with four
 * radix names, whose positions 0 to 3 select the input base. On a click the listener reads the
 * text and passes it to the matching ConvertFrom method. That method writes the other three forms
 * into the result TextView, or "Unsupported Format!" if parsing fails. The soft keyboard is then
 * hidden.
 */
package com.zenveza.calc.binhex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenveza.formulas.R;

public class BinaryHex extends Activity { 
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.binaryhex); 
		Button b = (Button)findViewById(R.id.get); 
		b.setOnClickListener(CalcIt); 
		Spinner s1 = (Spinner) findViewById(R.id.dtype); 
		adapterForSpinner = new ArrayAdapter<CharSequence>
		(this, android.R.layout.simple_spinner_item); 
		adapterForSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
		s1.setAdapter(adapterForSpinner); 
		// The order of these adds fixes the spinner positions that the switch in CalcIt maps to
		// bases, so reordering them changes which converter runs.
		adapterForSpinner.add("Decimal"); 
		adapterForSpinner.add("Binary"); 
		adapterForSpinner.add("Octal"); 
		adapterForSpinner.add("Hexadecimal");
	} 
	private ArrayAdapter<CharSequence>adapterForSpinner; 
	private View.OnClickListener CalcIt = new View.OnClickListener() {
		@Override 
		public void onClick(View v) { 
			EditText t1 = (EditText) findViewById(R.id.num); 
			TextView Result = (TextView) findViewById(R.id.result); 
			Spinner s1 = (Spinner) findViewById(R.id.dtype); 
			// The selected position is the base of the typed input. Case 0 is decimal, 1 binary, 2
			// octal and 3 hexadecimal, matching the order of the adds in onCreate.
			switch(s1.getSelectedItemPosition())
			{ 
				case 0: 
				try{ 
					// The decimal parse happens here, not inside ConvertFromDec. Text that is not
					// a number, or that is out of int range such as "3000000000", throws here and
					// is caught below.
					ConvertFromDec(Integer.parseInt(t1.getText().toString()), Result);
				} 
				catch(Exception e){ 
					Result.setText("Unsupported Format!");
				} 
				break;
				case 1: 
				ConvertFromBin(t1.getText().toString(), Result); 
				break; 
				case 2: 
				ConvertFromOct(t1.getText().toString(), Result); 
				break; 
				case 3: 
				ConvertFromHex(t1.getText().toString(), Result);
			} 
			// Runs after every branch, including failed conversions, so the keyboard is always
			// hidden and the result is visible.
			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(t1.getWindowToken(), 0);
		}
	}; 
	public void ConvertFromDec(int in, TextView result) { 
		try{ 
			// These Integer methods print negatives as unsigned 32-bit two's complement. For
			// example, -1 gives FFFFFFFF, 37777777777 and thirty-two 1s.
			String HexString = Integer.toHexString(in).toUpperCase(); 
			String OctString = Integer.toOctalString(in); 
			String BinString = Integer.toBinaryString(in); 
			result.setText("Hexidecimal Value: " +
								HexString +
							"\nOctal Value: " +
								OctString +
							"\nBinary Value: "+
								BinString); 
			// setFreezesText makes the TextView keep its text in saved instance state, so the
			// result survives recreation of the activity.
			result.setFreezesText(true);
		} 
		catch(Exception e) { 
			result.setText("Unsupported Format!");	
		}
	} 
	public void ConvertFromHex(String in, TextView result) { 
		try { 
			// Parses with radix 16. "FF" gives 255, octal 377 and binary 11111111. "FFFFFFFF"
			// exceeds Integer.MAX_VALUE and throws, so it shows "Unsupported Format!".
			int decval = Integer.parseInt(in, 16); 
			String OctString = Integer.toOctalString(decval); 
			String BinString = Integer.toBinaryString(decval); 
			result.setText("Decimal Value: " +
								decval +
							"\nOctal Value: " +
								OctString +
							"\nBinary Value: "+
								BinString); 
			result.setFreezesText(true);
		} 
		catch(Exception e) {
			result.setText("Unsupported Format!");
		}
	} 
	public void ConvertFromOct(String in, TextView result) {
		try { 
			// Parses with radix 8. "17" gives 15, F and 1111. Any 8 or 9 digit throws and is
			// reported as unsupported.
			int decval = Integer.parseInt(in, 8); 
			String BinString = Integer.toBinaryString(decval); 
			String HexString = Integer.toHexString(decval); 
			result.setText("Decimal Value: " +
								decval + 
							"\nHexidecimal Value: " +
								HexString.toUpperCase() + 
							"\nBinary Value: "+
								BinString); 
			result.setFreezesText(true); 
		}
		catch(Exception e){
			result.setText("Unsupported Format!");
		}
	} 
	public void ConvertFromBin(String in, TextView result) { 
		try { 
			// Parses with radix 2. "1010" gives 10, A and 12. Thirty-two 1s exceed int range and
			// throw.
			int decval = Integer.parseInt(in, 2); 
			String OctString = Integer.toOctalString(decval); 
			String HexString = Integer.toHexString(decval); 
			result.setText("Decimal Value: " +
								decval +
							"\nHexidecimal Value: " +
								HexString.toUpperCase() + 
							"\nOctal Value: "+
								OctString); 
			result.setFreezesText(true);
		} 
		catch(Exception e) {
			result.setText("Unsupported Format!");
		}
	}
}
