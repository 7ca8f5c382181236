package com.zenveza.calc.derivator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zenveza.formulas.R;

import edu.hws.jcm.data.Expression;
import edu.hws.jcm.data.Parser;
import edu.hws.jcm.data.Variable;

public class Deriver  extends Activity {

    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.derivater);

        Button button= (Button)findViewById(R.id.Button01);

        View.OnClickListener clickListener = new View.OnClickListener() { 
        	public void onClick(View view) {
          
        		EditText editText=(EditText)findViewById(R.id.EditText01);
        		String expression= editText.getText().toString();
          
        		expression=	calcDerive(expression);
        		
        		EditText deriveresult=(EditText)findViewById(R.id.EditText02);
        		deriveresult.setText(expression);
        	}
        };
        button.setOnClickListener(clickListener);
        
    }
    
    
    
    
    /**
     * Returns the derivative of expr with respect to x as text, or the exception message when
     * parsing or differentiation fails.
     */
    String calcDerive(String expr) {
        String answer;
        
		try {
            Parser parser;  // Parser class from package edu.hws.jcm.data
            int key;        // Parser option flags
            Variable x;     // A Variable object to represent the 
                            //                         unknown "x" in the equation                
          /* Create an internal parser that knows there is a variable
             "x" in the equation */
            key = 1538;
            parser = new Parser(key);
            x = new Variable("x");
            // Without this, an "x" in the input is an unknown name and parsing fails.
            parser.add(x);    // Tell the parser about the variable.
            
          /* Parse the user's expression; the parse() method will return
             an Expression; if there is a syntax error, a ParseError
             will be thrown. */
            Expression derivative = parser.parse(expr);
            
          /* Use x as variable of differentiation. */
            derivative = derivative.derivative(x);
            
            answer = derivative.toString();
        }
        catch (Exception e) {
            // The message can be null, in which case the result field is set to null.
            answer = e.getMessage();
        }
        return answer;
        
    }
        
  
    
    
    
}
