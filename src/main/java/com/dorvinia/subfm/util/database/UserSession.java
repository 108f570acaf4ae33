/*
 * Wraps a SessionStore chosen by the constructor: a database store scoped to uid, or a file store
 * that leaves uid at 0. get, getOrDefault and put pass straight through to the store.
 */
package com.dorvinia.subfm.util.database;

import android.database.Cursor;

import com.dorvinia.subfm.common.dao.EventDispatcher;
import com.dorvinia.subfm.common.log.Logger;

public final class UserSession extends EventDispatcher {
	public SessionStore store;

	/** 用户UID */
	public long uid;

	/** 本地数据库 */
	DatabaseHelper database;

	/**
	 * 使用sqlite存储session，非线程安全
	 */
	public UserSession(DatabaseHelper database) {
		this.database = database;
		// The database store throws on get or put until uid is non-zero; the uid marked last is
		// loaded here.
		store = new SessionDbStore(this, (byte) 0);
		uid = loadStoredUid();
	}

	/**
	 * 使用文件存储session
	 */
	public UserSession(String sessionPath) {
		store = new FileSessionStore(sessionPath);
	}

	public final Object get(int key) {
		return store.get(key);
	}

	public final Object getOrDefault(int key, Object defaultValue) {
		// A stored null and an absent key both return defaultValue.
		Object o = store.get(key);
		return o != null ? o : defaultValue;
	}

	public final void put(int key, Object value) {
		store.put(key, value);
	}

	/**
	 * 当前是否已设置uid值
	 */
	public final boolean isLoggedIn() {
		return uid != 0;
	}

	/**
	 * 读取之前存储的uid，这里取标记过 id=16，value=1的uid
	 */
	public final long loadStoredUid() {
		// Takes uid from the first matching row. Returns 0 when no row matches or the query
		// throws, which leaves isLoggedIn false.
		Cursor cursor = this.database.query("session", null, "id = 16 AND value = 1", null);
		long storedUid = 0L;
		try {
			if (cursor.moveToFirst())
				storedUid = cursor.getLong(cursor.getColumnIndex("uid"));
		} catch (Exception ex) {
			Logger.exception(ex);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return storedUid;
	}

}
