/*
 * Cached session row: a type code (-1 until read) and its text value.
 */
package com.dorvinia.subfm.util.database;

final class SessionEntry {
	int type;
	String value;

	private SessionEntry() {
		type = -1;
	}

	SessionEntry(byte ignored) {
		this();
	}
}
