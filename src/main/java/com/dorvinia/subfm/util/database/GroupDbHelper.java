package com.dorvinia.subfm.util.database;

import android.database.Cursor;

import com.dorvinia.subfm.model.Group;

/**
 * Reads the groups table; GroupInfoScene writes it through db.
 */
public final class GroupDbHelper {
	public final DatabaseHelper db;

	public GroupDbHelper(DatabaseHelper db) {
		this.db = db;
	}

	/**
	 * Returns the stored group, or null when there is none.
	 */
	public final Group getGroup(long groupId) {
		Cursor cursor = db.query("groups", null, "id = ?", new String[] { String.valueOf(groupId) }, null);
		try {
			// Only the first row is read; id is the primary key, so there is at most one.
			if (!cursor.moveToFirst())
				return null;
			Group group = new Group();
			group.id = cursor.getLong(cursor.getColumnIndex("id"));
			group.title = cursor.getString(cursor.getColumnIndex("title"));
			group.groupStamp = cursor.getInt(cursor.getColumnIndex("group_stamp"));
			group.listStamp = cursor.getInt(cursor.getColumnIndex("list_stamp"));
			group.type = cursor.getInt(cursor.getColumnIndex("type"));
			return group;
		} finally {
			// The cursor is closed on every path, the null return included.
			cursor.close();
		}
	}
}
