package com.dorvinia.subfm.util.database;

import android.content.ContentValues;

/**
 * Writes the favorite table, one row per uid and radio.
 */
public final class FavoriteDao {
	public final DatabaseHelper db;

	public FavoriteDao(DatabaseHelper db) {
		this.db = db;
	}

	/**
	 * Flags a favorite radio as having new programs (update_count 1), for every uid that holds it.
	 */
	public final void markUpdated(long radioId) {
		ContentValues values = new ContentValues();
		values.put("update_count", Integer.valueOf(1));
		// Only rows that exist change, so a radio nobody holds gets no row. The count is set to 1,
		// not incremented.
		db.db.update("favorite", values, "radio_id = ?", new String[] { String.valueOf(radioId) });
	}
}
