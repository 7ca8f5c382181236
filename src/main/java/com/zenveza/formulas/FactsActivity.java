/*
 * Shows the facts of one category one at a time, with previous and next buttons that wrap around
 * at both ends. onCreate reads the list from JokesDbAdapter, filtered by the static category that
 * the caller sets beforehand. It then restores the last index saved for that category and calls
 * getNext, which steps one past the saved position. onPause stores the current index under a key
 * built from the category. MyArrayAdapter and ViewHolder bind items to rows in facts_list, putting
 * the text in the R.id.level label.
 */
package com.zenveza.formulas;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zenveza.formulas.database.JokesDbAdapter;

import java.util.ArrayList;

public class FactsActivity extends Activity
{
	
	  /**
	   * Static and shared between instances. FactsMain assigns it before starting this activity,
	   * and onCreate and onPause read it as both the database filter and the preference key
	   * prefix.
	   */
	  public static String category = "";
	
	private ArrayList<String> items;
	/**
	 * A value of -1 means nothing has been shown yet. getNext increments before displaying, so -1
	 * leads to item 0.
	 */
	private int index = -1;
	private TextView tview;
	private TextView textvLabel;
	private Button nextButton;
	private Button prevButton;
    Animation leftAnim;
    Animation rightAnim;
    private Typeface face;

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.facts_list);
        
        JokesDbAdapter jd = new JokesDbAdapter(this.getApplicationContext());
        
      	 // The database is opened only around the query. The returned list is kept in items after
      	 // close.
      	 jd.open();
      	 
      	 items = jd.getJokes(category);

      	 jd.close();
        
        leftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        rightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        
        // Preferences private to this activity, keyed per category, so each category keeps its own
        // position. For example, "Science" uses the key "Scienceindex".
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
	    index = settings.getInt(category+"index",-1);
        
     // Load the font from assets

   face = Typeface.createFromAsset(getAssets(), "fonts/ak.otf");
   tview = (TextView)findViewById(R.id.textv);
   tview.setTypeface(face);
   textvLabel = (TextView)findViewById(R.id.textvLabel);
   textvLabel.setTypeface(face);
   // Shows a 1-based position, but getNext at the end of onCreate replaces this text straight
   // away.
   textvLabel.setText((index + 1) + " from " + items.size());
   
   prevButton = (Button)findViewById(R.id.facts_prev);
   nextButton = (Button)findViewById(R.id.facts_next);
   
   prevButton.setOnClickListener(new View.OnClickListener()
   {
	   
	   public void onClick(View v)
	   {
		   getPrevious();
	   }
   });
   
   nextButton.setOnClickListener(new View.OnClickListener()
   {
	      public void onClick(View v)
	      {
	    	  getNext();
	      }
   });
   // Advances from the restored index. A saved 4 displays item 5 with the label "6 from N", so a
   // reopened category starts at the fact after the one left.
   getNext();
        
    }
	
	@Override
	public void onPause()
	{
         super.onPause();
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    // Saves the index of the item currently on screen, which getNext will step past on the
	    // next onCreate.
	    editor.putInt(category+"index",index);
	    editor.commit();
	}
	
	private void getPrevious()
	{
		index--;
        // Wraps from the first item to the last. With 10 items, index becomes 9 and the label
        // reads "10 from 10".
        if(index < 0) 
        {
       	index = items.size()-1;
        } 
        
        textvLabel.setText((index+1) + " from " + items.size());
        textvLabel.setTypeface(face);
         tview.setText(items.get(index));
         tview.clearAnimation();
         tview.startAnimation(leftAnim);
	}
	
	private void getNext()
	{
		 index ++;
         // Wraps past the last item back to index 0.
         if(index >= items.size()) index = 0; 
         
         textvLabel.setText((index+1) + " from " + items.size());
         tview.setText(items.get(index));
         tview.clearAnimation();
         tview.startAnimation(rightAnim);
	}
	
	
	/**
	 * Rows reuse a recycled view when one is passed in, and look up the label through the
	 * ViewHolder stored in the row's tag.
	 */
	class MyArrayAdapter extends ArrayAdapter<String>
	{
		Activity context;

		public MyArrayAdapter(Activity context)
		{
			super(context, R.layout.facts_list, items);
			this.context = context;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			View row = convertView;
			ViewHolder viewHolder;
			if (row == null)
			{
				LayoutInflater inflator = context.getLayoutInflater();
				row = inflator.inflate(R.layout.facts_list, null);
				viewHolder = new ViewHolder(row);
				row.setTag(viewHolder);
			} else
			{
				viewHolder = (ViewHolder) row.getTag();
			}

			TextView label = viewHolder.getLabel();
			
			label.setText(items.get(position));

			return row;
		}
	}

	class ViewHolder
	{
		View base;
		TextView label = null;

		ViewHolder(View base)
		{
			this.base = base;
		}

		/**
		 * Looks up the label once and caches it. The typeface is applied only on that first
		 * lookup.
		 */
		TextView getLabel()
		{
			if (label == null)
			{
				label = (TextView) base.findViewById(R.id.level);
				label.setTypeface(face);
			}

			return label;
		}
	}

}
