/*
 * Event dispatcher holding a DatabaseHelper and an empty concurrent map; no method in this class
 * reads either.
 */
package com.dorvinia.subfm.util.database;

import com.dorvinia.subfm.common.dao.EventDispatcher;

import java.util.concurrent.ConcurrentHashMap;

public final class RadioCache extends EventDispatcher {
	private ConcurrentHashMap cache = new ConcurrentHashMap();
	private DatabaseHelper database;

	public RadioCache(DatabaseHelper database) {
		this.database = database;
	}
}
