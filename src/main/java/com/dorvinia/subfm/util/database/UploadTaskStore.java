package com.dorvinia.subfm.util.database;

/**
 * The uploads table's store; WorkerServiceConnection writes it through db.
 */
public final class UploadTaskStore {
	public final DatabaseHelper db;

	public UploadTaskStore(DatabaseHelper db) {
		this.db = db;
	}
}
