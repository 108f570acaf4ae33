/*
 * Opens a SQLite file and exposes it through pass-through methods for queries, writes and nested
 * transactions. open builds the helper and runs createTables once, so every DAO that shares the
 * helper finds each table of TABLES already created.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A thin wrapper over SQLiteDatabase. Opening it creates every table of TABLES, and upgrades them
 * when the stored version is older than VERSION.
 */
public final class DatabaseHelper {
	public static final int VERSION = 1;

	/**
	 * Upgrades and create statements run in the order of this array each time the file is opened.
	 */
	static final TableSchema[] TABLES = { new CollectProgramsTableSchema(), new DownloadHistoryTableSchema(),
			new DownloadsTableSchema(), new FavoriteTableSchema(), new PlayListTable(), new ProgramsTable(),
			new RadioTagsTable(), new RadiosTable(), new SessionTable(), new UsersTableSchema(),
			new GroupListTable(), new GroupsTable(), new TagInfoTable(), new UploadsTable() };

	/**
	 * Stays null only when opening failed, and open never hands out a helper whose db is null.
	 */
	SQLiteDatabase db = null;
	private int transactionDepth;

	public static DatabaseHelper open(String path) {
		DatabaseHelper helper = new DatabaseHelper();
		try {
			// Any exception while opening leaves db null, and open then returns null instead of
			// throwing.
			helper.db = SQLiteDatabase.openOrCreateDatabase(path, null);
		} catch (Exception ex) {
		}
		if (helper.db != null)
			helper.createTables();

		return helper.db == null ? null : helper;
	}

	private void createTables() {
		// A new file reports version 0, which skips the upgrade step. With VERSION at 1, no stored
		// version lies between 0 and 1, so onUpgrade runs only after VERSION is raised.
		int oldVersion = db.getVersion();
		for (TableSchema table : TABLES) {
			if (oldVersion > 0 && oldVersion < VERSION)
				table.onUpgrade(oldVersion);
			// The create statements run on every open, after that table's upgrade, so they must
			// accept a table that already exists; the statements shown use IF NOT EXISTS.
			for (String sql : table.getCreateStatements())
				db.execSQL(sql);
		}
		// The version is set only after every table exists, so the next open reads VERSION and
		// skips the upgrade step.
		db.setVersion(VERSION);
	}

	public final Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
		return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
	}

	public final Cursor query(String table, String[] columns, String selection, String orderBy) {
		return query(table, columns, selection, null, orderBy);
	}

	public final Cursor rawQuery(String sql) {
		return db.rawQuery(sql, null);
	}

	public final long insert(String table, ContentValues values) {
		return db.insert(table, null, values);
	}

	public final long replace(String table, String nullColumnHack, ContentValues values) {
		return db.replace(table, nullColumnHack, values);
	}

	public final int update(String table, ContentValues values, String where) {
		return db.update(table, values, where, null);
	}

	public final int delete(String table, String where) {
		return db.delete(table, where, null);
	}

	public final int delete(String table, String where, String[] whereArgs) {
		return db.delete(table, where, whereArgs);
	}

	public final void execSQL(String sql) {
		this.db.execSQL(sql);
	}

	/**
	 * Transactions nest; the returned depth is the token handed back to the two calls below. A
	 * transaction ended without setTransactionSuccessful is rolled back with every one around it.
	 */
	public final int beginTransaction() {
		db.beginTransaction();
		// For example, two nested begins return 1 and then 2, and each endTransaction lowers the
		// depth by one.
		return ++transactionDepth;
	}

	public final void setTransactionSuccessful(int token) {
		db.setTransactionSuccessful();
	}

	public final void endTransaction(int token) {
		transactionDepth--;
		db.endTransaction();
	}
}
