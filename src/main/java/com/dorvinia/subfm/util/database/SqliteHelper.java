package com.dorvinia.subfm.util.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A thin wrapper over SQLiteDatabase.
 */
public final class SqliteHelper {
	SQLiteDatabase db = null;

	/**
	 * Returns null instead of throwing when the database cannot be opened or created.
	 */
	public static SqliteHelper open(String path) {
		SqliteHelper helper = new SqliteHelper();
		try {
			helper.db = SQLiteDatabase.openOrCreateDatabase(path, null);
		} catch (Exception ex) {
		}

		return helper.db == null ? null : helper;
	}

	public final Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
		// The query applies no group-by and no having clause.
		return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
	}

	public final void execSql(String sql) {
		this.db.execSQL(sql);
	}
}
