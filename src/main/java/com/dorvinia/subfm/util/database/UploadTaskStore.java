package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The uploads table's store; WorkerServiceConnection writes it through db.
 */
public final class UploadTaskStore {
	public final DatabaseHelper db;

	public UploadTaskStore(DatabaseHelper db) {
		this.db = db;
	}

	/**
	 * Sets the row of filePath's unfinished upload (status 1, 2 or 4) to status and returns its id;
	 * a file without one gets a new row.
	 */
	public long add(String filePath, String name, int status) {
		// Sent (3) and dropped (5) uploads don't match, so adding a file again after it was sent
		// makes a new row.
		Cursor cursor = db.query("uploads", new String[] { "_id" }, "file_path = ? AND upload_status IN (1, 2, 4)",
				new String[] { filePath }, null);
		try {
			if (cursor.moveToFirst()) {
				// The found row is reused with the new status; column 0 is its _id.
				setStatus(cursor.getLong(0), status);
				return cursor.getLong(0);
			}
		} finally {
			cursor.close();
		}
		ContentValues values = new ContentValues();
		values.put("file_path", filePath);
		values.put("name", name);
		values.put("upload_status", Integer.valueOf(status));
		// SQLiteDatabase.insert returns -1 when the row can't be written, and that -1 is returned
		// as the id.
		return db.insert("uploads", values);
	}

	public void setStatus(long id, int status) {
		ContentValues values = new ContentValues();
		values.put("upload_status", Integer.valueOf(status));
		db.db.update("uploads", values, "_id = ?", new String[] { String.valueOf(id) });
	}

	/** The _id, file_path and name of the uploads with the status, oldest first. */
	public Cursor query(int status) {
		return db.query("uploads", new String[] { "_id", "file_path", "name" }, "upload_status = ?",
				new String[] { String.valueOf(status) }, "_id");
	}
}
