/*
 * Keeps favourite titles in a single SQLite table behind one cached SQLiteOpenHelper. The first
 * call to get creates the helper, which is reused until a different application context arrives.
 * Titles are read back in insertion order, because rows are sorted by their autoincrement _id.
 */
package com.zenveza.formulas.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles of the favourite formula sheets, kept in one SQLite table.
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "favourites.db";
	private static final String TABLE = "favourites";
	private static DBHelper instance;
	private final Context context;

	private DBHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	/**
	 * The one helper of the application.
	 */
	public static synchronized DBHelper get(Context context) {
		Context app = context.getApplicationContext();
		// A different application context replaces the cached helper rather than reusing one bound
		// to the old context.
		if (instance == null || instance.context != app) {
			instance = new DBHelper(app);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE
				+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<String> getEntries() {
		List<String> entries = new ArrayList<String>();
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "title" },
				null, null, null, null, "_id");
		// Duplicate titles are all returned, since the title column has no unique constraint.
		while (c.moveToNext()) {
			entries.add(c.getString(0));
		}
		c.close();
		return entries;
	}

	public void addEntry(String title) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		// Each call asks the helper for the writable database, and SQLiteOpenHelper keeps it open
		// after the first request.
		getWritableDatabase().insert(TABLE, null, values);
	}
}
