/*
 * Serves fact texts by category from a SQLite table that is filled once, when the helper first
 * creates the database. The nested helper reads the asset file line by line and copies each listed
 * FactsData.items entry into a row under that line's category, so _id order follows file order.
 * Callers construct the adapter, call open before getJokes, and call close afterwards. getJokes
 * uses the database that open obtained.
 */
package com.zenveza.formulas.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenveza.formulas.data.FactsData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The facts of each category, in a SQLite table filled from FactsData.items when the database is
 * first made. assets/facts_categories.txt names, per category, the indices of its facts.
 */
public class JokesDbAdapter {
	private static final String DATABASE_NAME = "facts.db";
	private static final String TABLE = "facts";
	private static final String CATEGORIES_FILE = "facts_categories.txt";

	private final Context context;
	private DatabaseHelper dbHelper;
	private SQLiteDatabase db;

	/**
	 * Keeps the Context so that onCreate can reach the assets.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		private final Context context;

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, 1);
			this.context = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT NOT NULL, text TEXT NOT NULL)");
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						context.getAssets().open(CATEGORIES_FILE), "UTF-8"));
				String line;
				// Each index on a line becomes its own row, so an index listed under two
				// categories is stored twice.
				while ((line = in.readLine()) != null) {
					// category|index,index,...
					String[] parts = line.split("\\|");
					// Indices are trimmed, so spaces after the commas are allowed. A line without
					// a '|' has no parts[1] and throws.
					for (String index : parts[1].split(",")) {
						ContentValues values = new ContentValues();
						values.put("category", parts[0]);
						// The texts were written as SQL literals, with '' for an apostrophe.
						values.put("text", FactsData.items[Integer.parseInt(index.trim())]
								.trim().replace("''", "'"));
						db.insert(TABLE, null, values);
					}
				}
				in.close();
			} catch (IOException e) {
				// An unreadable asset is rethrown unchecked, so the failure surfaces from
				// getReadableDatabase in open.
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public JokesDbAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Returns this so that construction and open can be chained. Each call creates a fresh helper.
	 */
	public JokesDbAdapter open() {
		dbHelper = new DatabaseHelper(context);
		db = dbHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		// open must run first, since dbHelper is set there.
		dbHelper.close();
	}

	/**
	 * The texts of one category, in the order they were stored.
	 */
	public ArrayList<String> getJokes(String category) {
		ArrayList<String> jokes = new ArrayList<String>();
		// The category is bound as a parameter and matched exactly, so an unknown category returns
		// an empty list.
		Cursor c = db.query(TABLE, new String[] { "text" }, "category = ?",
				new String[] { category }, null, null, "_id");
		while (c.moveToNext()) {
			jokes.add(c.getString(0));
		}
		c.close();
		return jokes;
	}
}
