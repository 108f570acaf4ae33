package com.dorvinia.subfm.util.database;

/**
 * Schema for uploads; WorkerServiceConnection moves upload_status 1 and 2 to 4 while uploads are paused.
 * upload_status: 1 queued, 2 sending, 3 sent, 4 paused, 5 dropped.
 */
public final class UploadsTable implements TableSchema {
	@Override
	public final String getTableName() {
		return "uploads";
	}

	@Override
	public final void onUpgrade(int oldVersion) {
	}

	@Override
	public final String[] getCreateStatements() {
		// AUTOINCREMENT never reuses an _id, so ordering by _id gives the order the uploads were
		// added.
		return new String[] { "CREATE TABLE IF NOT EXISTS uploads ( _id INTEGER PRIMARY KEY AUTOINCREMENT, upload_status INT, file_path TEXT, name TEXT)" };
	}
}
