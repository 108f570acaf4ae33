/*
 * Integer-keyed value store, backed by either a file or a SQLite table.
 */
package com.dorvinia.subfm.util.database;

public interface SessionStore {
	/**
	 * 获取value
	 */
	Object get(int key);

	/**
	 * 设置value
	 */
	void put(int key, Object value);
}
