/*
 * Home screen that routes its buttons to the subject, calculator, tool and web lists, the
 * translator and the facts screen. The banner opens a store listing. onCreate makes this activity
 * the click listener for all six buttons and the banner, and opens the "rate" shared preferences.
 * onResume builds a promotion dialog every time and shows it until Yes sets the "_shootbubble"
 * flag in those preferences. onPause dismisses it. The settings field read by onResume and by the
 * Yes handler is assigned in onCreate, which the lifecycle runs first.
 */
package com.zenveza.formulas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beust.android.translate.TranslateActivity;
import com.zenveza.formulas.listactivities.CalcsList;
import com.zenveza.formulas.listactivities.SubjectsList;
import com.zenveza.formulas.listactivities.ToolsList;
import com.zenveza.formulas.listactivities.WebList;

public class Main extends Activity implements View.OnClickListener {

	 /**
	  * Name of the shared preferences file. Unlike getPreferences, which is scoped to one
	  * activity, this file is reached by name.
	  */
	 private static final String PREFS_NAME_RATE = "rate";  


	    private Button calcs_button;
		private ImageView banner;
		private Button facts_button;
		private Button web_button;
		private Button subjects_button;
		private Button tools_button;
		private TextView title;
	    private Button translator_button;
		private SharedPreferences settings;
		private AlertDialog promoDialog;

	  
	   
	    /** Called when the activity is first created. */
		@Override
	    protected void onCreate(Bundle savedInstanceState) 
		   {
		       super.onCreate(savedInstanceState);
		       
		        
		       setContentView(R.layout.main_new);
		       
		        
		       title = (TextView) findViewById(R.id.title);
		       // Loaded from the assets folder and applied only to the title.
		       Typeface font = Typeface.createFromAsset(getAssets(), "fonts/a.ttf");  
		       title.setTypeface(font);
		        subjects_button = (Button) findViewById(R.id.subjects_button);
		        subjects_button.setOnClickListener(this);
		        
		        calcs_button = (Button) findViewById(R.id.calcs_button);
		        calcs_button.setOnClickListener(this);
		        
		        tools_button = (Button) findViewById(R.id.tools_button);
		        tools_button.setOnClickListener(this);
		        
		        translator_button = (Button) findViewById(R.id.translator_button);
		        translator_button.setOnClickListener(this);
		        
		        web_button = (Button) findViewById(R.id.web_button);
		        web_button.setOnClickListener(this);
		        
		        facts_button = (Button) findViewById(R.id.facts_button);
		        facts_button.setOnClickListener(this);
		        
		        banner = (ImageView) findViewById(R.id.banner);
		        banner.setOnClickListener(this);
		         	              // Must be set here, because onResume reads the flag and the
		         	              // dialog's Yes handler writes it.
		         	              settings = getSharedPreferences(PREFS_NAME_RATE, MODE_PRIVATE);
	  

		   }
		
		
		@Override
		protected void onResume()
		{	super.onResume();
			    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		        builder.setIcon(R.drawable.waterbubble);
		        builder.setTitle("Water Bubbles");
		        // Not cancelable, so back cannot close it. Only Yes or Later closes it, and Later
		        // leaves the flag false so the dialog returns on the next resume.
		        builder.setMessage("Please support us and try our new game Water Bubbles from Android Market.")
			            .setCancelable(false)
			            .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
			            {
			                public void onClick(DialogInterface dialog, int id)
			                {
			                	SharedPreferences.Editor editor = settings.edit();
			                	// Committed before the store launch, so the dialog stays hidden on
			                	// later resumes even if no app can open the link.
			                	editor.putBoolean("_shootbubble", true);
			                	editor.commit();
			                	
			                    // Encoded referrer parameters follow the package id. If no
			                    // activity handles the link, the catch below shows a toast.
			                    Intent marketIntent = new Intent(  Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.bubblegame&referrer=utm_source%3Dformulaslite%26utm_medium%3Dbanner%26utm_campaign%3DFormulas%2520Lite"));
			                    try {
			                    	startActivity(marketIntent);
			                    } catch (ActivityNotFoundException e) {
			                    	Toast.makeText(Main.this, "No app store found", Toast.LENGTH_SHORT).show();
			                    }
			                }
			            })
			            .setNegativeButton("Later", new DialogInterface.OnClickListener() 
			            {
			                public void onClick(DialogInterface dialog, int id) 
			                {
			                    dialog.cancel();
			                }
			            });
		        // Building the dialog each time gives a new instance for every resume; it is only
		        // shown while the flag is still false, and onPause dismisses it.
		        promoDialog =  builder.create();
		        
			   boolean shootbubble = settings.getBoolean("_shootbubble", false);
			   // With the flag false, every resume, including the return from a child screen,
			   // shows a new dialog.
			   if(!shootbubble)promoDialog.show();
		}
		
		@Override
		protected void onPause()
		{	super.onPause();
			// Dismissing on every pause means the next onResume can show a fresh instance without
			// the old one staying on screen.
			promoDialog.dismiss();
		}
		
		
		 public void onClick(View v) {
			 
			 // Each view id leads to exactly one destination, and every case ends with break.
			 switch (v.getId()) {
			  case R.id.subjects_button:
				  {
					    Intent i = new Intent(this, SubjectsList.class);
		                startActivity(i);
					  break;
				  }
			  
			  case R.id.calcs_button:
				  {
					    Intent i = new Intent(this, CalcsList.class);
		                startActivity(i);
					  break;
				  }
				  
			  case R.id.translator_button:
				  {
					    Intent i = new Intent(this, TranslateActivity.class);
		                startActivity(i);
					  break;
				  }
				  
			  case R.id.tools_button:
				  {
					    Intent i = new Intent(this, ToolsList.class);
		                startActivity(i);
					  break;
				  }
				  
			  case R.id.web_button:
				  {
					    Intent i = new Intent(this, WebList.class);
		                startActivity(i);
					  break;
				  } 
				  
			  case R.id.facts_button:
				  {
					    Intent i = new Intent(this, FactsMain.class);
		                startActivity(i);
					  break;
				  }
				  
			  case R.id.banner:
				  {

					  // Same link as the dialog's Yes button, but tapping the banner does not set
					  // the flag, so the dialog keeps appearing.
					  String bannerLink = "market://details?id=com.example.bubblegame&referrer=utm_source%3Dformulaslite%26utm_medium%3Dbanner%26utm_campaign%3DFormulas%2520Lite";
					    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerLink));
					    // Shows a toast instead of crashing when no app handles the market: link.
					    try {
					    	startActivity(i);
					    } catch (ActivityNotFoundException e) {
					    	Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
					    }
					  break;
				  }
			  }
		 
		 }  
}
