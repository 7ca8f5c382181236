/*
 * Lists fact categories and opens FactsActivity for the tapped one. It also asks for a store
 * rating after repeated back presses. onListItemClick puts categories[position] into the static
 * FactsActivity.category before starting that activity. Until the user agrees to rate, onKeyDown
 * counts back presses in this activity's private preferences. When the stored count is already 3,
 * the count is reset, the rating dialog is shown and the key event is consumed. ListAdapter
 * renders each category name through a ViewHolder.
 */
package com.zenveza.formulas;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class FactsMain extends ListActivity  {

    /**
     * Keys in the preferences that getPreferences returns for this activity, used by onKeyDown and
     * by the dialog's Yes handler.
     */
    public static String RATED_PREF_KEY = "rated_pref";
    public static String RATED_APP_USE_COUNT_KEY = "times_used_pref";
	
	/**
	 * List positions index into this array. Each string becomes FactsActivity.category and so acts
	 * as the database filter there.
	 */
	String [] categories = { "Celebrities", "Human Body", "Interesting","Nature","Science","Sex","Statistics","Strange Laws","World Records" } ;
	
    private String MARKET_URL = "market://details?id=";

    
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.factsmain);
	        
	        // Appends the package name to form this app's store detail link. The field starts from
	        // its initializer on each new instance, so it is appended once per instance.
	        MARKET_URL += getPackageName();
	        
	        setListAdapter(new ListAdapter(this));
	    }
	  
	  public void onListItemClick(ListView parent, View v, int position, long id)
	  {
		 // Must be assigned before startActivity, because FactsActivity reads the static in its
		 // onCreate.
		 FactsActivity.category =  categories[position];
		  Intent i = new Intent(this, FactsActivity.class);
            startActivity(i);
	      
	  }
	  
	  private AlertDialog getRateDialog() 
	  {
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setIcon(android.R.drawable.btn_star);
	        // Not cancelable, so the dialog closes only through Yes or Later.
	        builder.setTitle("Rate")
	            .setMessage("Please support development of App and consider rating it in Android Market, Thanks!")
	            .setCancelable(false)
	            .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
	            {
	                public void onClick(DialogInterface dialog, int id)
	                {
	                	SharedPreferences settings = getPreferences(MODE_PRIVATE);
	                	SharedPreferences.Editor editor = settings.edit();
	                	// The rated flag is committed before the store is launched, so the prompt
	                	// stops even if no store app can open the link.
	                	editor.putBoolean(RATED_PREF_KEY, true);
	                	editor.commit();
	                	
	                    Intent marketIntent = new Intent(  Intent.ACTION_VIEW, Uri.parse(MARKET_URL ));
	                    // ActivityNotFoundException is thrown when nothing handles the market:
	                    // link. A toast is shown instead.
	                    try {
	                    	startActivity(marketIntent);
	                    } catch (ActivityNotFoundException e) {
	                    	Toast.makeText(FactsMain.this, "No app store found", Toast.LENGTH_SHORT).show();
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
	        return builder.create();
	    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		   if(keyCode == KeyEvent.KEYCODE_BACK)
		   {
			   
		      SharedPreferences settings = getPreferences(MODE_PRIVATE);
              boolean rated = settings.getBoolean(RATED_PREF_KEY, false);
              if(!rated)
              {
            	  SharedPreferences.Editor editor = settings.edit();
            	  
            	  // Counts back presses only while the app is not rated.
            	  int timesUsed = settings.getInt(RATED_APP_USE_COUNT_KEY, 0);
            	  
            	  editor.putInt(RATED_APP_USE_COUNT_KEY, timesUsed+1);
                  editor.commit();
                  
                  // timesUsed is the value read before incrementing. Presses one to three store 1,
                  // 2 and 3 and leave normally. The fourth reads 3, resets the count to 0, shows
                  // the dialog and returns true so the activity stays. The cycle then repeats.
                  if(timesUsed == 3)
                  {
                	  editor.putInt(RATED_APP_USE_COUNT_KEY, 0);
                	  editor.commit();
                  getRateDialog().show(); 

                  return true;  
                  }
                  
              }
		   }
		
        // Other keys, and back presses that don't trigger the dialog, get the default handling,
        // which for back finishes the activity.
        return super.onKeyDown(keyCode, event);
    }
	  
	  private class ListAdapter extends ArrayAdapter<String>   
		{
			public ListAdapter(Activity context)
			{
				super(context, R.layout.image_item, categories);
			}
			
			@Override
			public View getView(int position, View convertView,
					ViewGroup parent) {
				View row = convertView;
				ViewHolder viewHolder;
				// A recycled row already has its ViewHolder in its tag, so only new rows are
				// inflated.
				if (convertView == null)  
				{
					row = getLayoutInflater().inflate(R.layout.image_item, null);
					viewHolder = new ViewHolder(row);
					row.setTag(viewHolder);  
				} else
				{
					viewHolder = (ViewHolder) row.getTag();
				}
				
				TextView label = viewHolder.getText();
				
				label.setText( categories[position]);
			
				return row;

			}

		}
		
		class ViewHolder  {  
			private View base;
			private TextView label = null;


			public ViewHolder(View base)
			{
				this.base = base;
			}

			
			/**
			 * The label is found on first use and cached for later calls.
			 */
			public TextView getText()
			{
				if (label == null) {
					label = (TextView) base.findViewById(R.id.level);
				}
				
				return label;

			}
		}
		
}
