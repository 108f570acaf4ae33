/*
 * Stores session values in the session table, one row per uid of the owning UserSession and
 * integer key. Each row records the Java type as a code from 1 to 6 and the value as text. get
 * reads through a cache of SessionEntry objects and parses the text back by its code. put drops
 * the cached entry, then replaces or deletes the row. Both methods need a non-zero uid.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.subfm.common.log.Logger;

import java.util.HashMap;
import java.util.Map;

public final class SessionDbStore implements SessionStore {
	final UserSession session;

	public Map cache;

	private SessionDbStore(UserSession session) {
		this.session = session;
		cache = new HashMap();
	}

	SessionDbStore(UserSession session, byte ignored) {
		this(session);
	}

	/**
	 * Type codes match the instanceof chain in put. A parse failure breaks out of the switch and
	 * returns null, so type 1 with the text "abc" yields null; an unknown code also yields null.
	 */
	private static Object parseValue(int type, String value) {
		switch (type) {
		case 1:
			try {
				return Integer.valueOf(value);
			} catch (Exception ex) {
				break;
			}
		case 2:
			try {
				return Long.valueOf(value);
			} catch (Exception ex) {
				break;
			}
		case 3:
			return value;
		case 4:
			try {
				return Boolean.valueOf(value);
			} catch (Exception ex) {
				break;
			}
		case 5:
			try {
				return Float.valueOf(value);
			} catch (Exception ex) {
				break;
			}
		case 6:
			try {
				return Double.valueOf(value);
			} catch (Exception ex) {
				break;
			}
		}

		return null;
	}

	@Override
	public final Object get(int key) {
		if (this.session.uid == 0L) {
			throw new RuntimeException("uid not set yet!");
		}

		// Only rows that were found are cached, so a missing key queries the database on every
		// call.
		SessionEntry entry = (SessionEntry) this.cache.get(key);
		if (entry == null) {
			entry = new SessionEntry((byte) 0);
			Cursor cursor = this.session.database.query("session", null,
					"uid=" + this.session.uid + " AND id=" + key, null);
			try {
				if (cursor.moveToFirst()) {
					// Columns are read by position: 2 is type and 3 is value, following the column
					// order in SessionTable.
					entry.type = cursor.getInt(2);
					entry.value = cursor.getString(3);
					cache.put(key, entry);
				}
			} catch (Exception e) {
				Logger.exception(e);
			} finally {
				cursor.close();
			}
		}

		return entry.type != -1 ? parseValue(entry.type, entry.value) : null;
	}

	@Override
	public final void put(int key, Object value) {
		if (this.session.uid == 0L) {
			throw new RuntimeException("uid not set yet!");
		}

		// Dropping the cached entry before writing makes the next get re-read the row.
		this.cache.remove(Integer.valueOf(key));

		if (value != null) {
			ContentValues contentValues = new ContentValues();
			contentValues.put("uid", Long.valueOf(this.session.uid));
			contentValues.put("id", Integer.valueOf(key));
			if ((value instanceof Integer)) {
				contentValues.put("type", Integer.valueOf(1));
			} else if ((value instanceof Long)) {
				contentValues.put("type", Integer.valueOf(2));
			} else if ((value instanceof String)) {
				contentValues.put("type", Integer.valueOf(3));
			} else if ((value instanceof Boolean)) {
				contentValues.put("type", Integer.valueOf(4));
			} else if ((value instanceof Float)) {
				contentValues.put("type", Integer.valueOf(5));
			} else if ((value instanceof Double)) {
				contentValues.put("type", Integer.valueOf(6));
			}

			contentValues.put("value", value.toString());
			if (contentValues.get("type") != null)
				this.session.database.replace("session", "id", contentValues);
			else
				Logger.error("unresolve failed, unknown type=%s", value.getClass());
		} else {
			this.session.database.delete("session", "uid=" + this.session.uid + " AND id=" + key);
		}
	}

}
