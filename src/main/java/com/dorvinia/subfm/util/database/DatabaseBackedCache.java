/*
 * Event dispatcher that only holds a DatabaseHelper, exposed as a public final field.
 */
package com.dorvinia.subfm.util.database;

import com.dorvinia.subfm.common.dao.EventDispatcher;

public final class DatabaseBackedCache extends EventDispatcher {
	public final DatabaseHelper database;

	public DatabaseBackedCache(DatabaseHelper database) {
		this.database = database;
	}
}
