package joke.com;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the favourite jokes in one SQLite table of the app's database. */
public class DataHelper extends SQLiteOpenHelper {
private static final String DATABASE_NAME="joke.db";
private static final String TABLE_NAME="favorites";

	public DataHelper(Context context) {
		// Version 1; onUpgrade does nothing, so raising this number leaves the existing table
		// exactly as it is.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// An INTEGER PRIMARY KEY column is SQLite's row id, so insert gets a fresh id without
		// naming one.
		db.execSQL("CREATE TABLE "+TABLE_NAME+" (id INTEGER PRIMARY KEY, name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void insert(String name) {
		ContentValues values=new ContentValues();
		values.put("name", name);
		// No unique constraint exists, so storing the same text twice makes two rows.
		getWritableDatabase().insert(TABLE_NAME, null, values);
	}

	/** The stored texts, in the order they were stored. */
	public List<String> selectAll() {
		// Keeps the id order that selectAllById returns.
		return new ArrayList<String>(selectAllById().values());
	}

	/** The stored texts keyed by their row id, in id order. */
	public Map<Integer,String> selectAllById() {
		// LinkedHashMap keeps the cursor's id order; a HashMap would not.
		Map<Integer,String> rows=new LinkedHashMap<Integer,String>();
		Cursor cursor=getReadableDatabase().query(TABLE_NAME, new String[]{"id","name"},
				null, null, null, null, "id");
		while(cursor.moveToNext())
			rows.put(cursor.getInt(0), cursor.getString(1));
		cursor.close();
		return rows;
	}

	/** The id of the row that holds name, or -1 when none does. */
	public int getId(String name) {
		Cursor cursor=getReadableDatabase().query(TABLE_NAME, new String[]{"id"},
				"name = ?", new String[]{name}, null, null, null);
		// With duplicate texts this takes whichever matching row the query returns first, since no
		// order is given.
		int id=cursor.moveToFirst() ? cursor.getInt(0) : -1;
		cursor.close();
		return id;
	}

	public void delete(Integer id) {
		getWritableDatabase().delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
	}
}
