package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * Reads the taginfo table; RadioTagDao writes it through this DAO's helper.
 */
public final class TagDao {
	public final DatabaseHelper database;

	public TagDao(DatabaseHelper database) {
		this.database = database;
	}

	/**
	 * Returns the tag's row as ContentValues, or null when the tag is not stored.
	 */
	public final Object getTag(int tagId) {
		// Only the first matching row is read; tag_id is the primary key, so there is at most one.
		Cursor cursor = database.query("taginfo", null, "tag_id = ?", new String[] { String.valueOf(tagId) }, null);
		try {
			if (!cursor.moveToFirst())
				return null;
			ContentValues values = new ContentValues();
			// Every column is copied under its own name. The return type is Object, so callers
			// cast it to ContentValues.
			DatabaseUtils.cursorRowToContentValues(cursor, values);
			return values;
		} finally {
			cursor.close();
		}
	}
}
