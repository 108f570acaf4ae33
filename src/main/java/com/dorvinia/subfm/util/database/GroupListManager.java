/*
 * Stores and reads the members of a group in the group_list table, keeping program and radio
 * details through the shared AppComponents DAOs. saveGroupItems writes one row per item with
 * item_type 3 and saves any attached radio and program. getGroupItems later reads back only the
 * item_type 3 rows for the group and resolves each to a Program.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.RadioItem;

import java.util.ArrayList;
import java.util.List;

public final class GroupListManager {
	public DatabaseHelper db;

	public GroupListManager(DatabaseHelper database) {
		this.db = database;
	}

	/**
	 * Rows come back in rowid order. Column 1 of each row is looked up through programDao, and ids
	 * with no stored program are skipped, so the list can be shorter than the row count.
	 */
	public final List getGroupItems(long listId) {
		ArrayList programs = new ArrayList();

		Cursor cursor = this.db.query("group_list", null, "group_id = " + listId
				+ " and item_type = 3", "rowid asc");
		if (cursor == null) {
			return programs;
		}
		try {
			for (int i = 0; i < cursor.getCount(); i++) {
				if (cursor.moveToPosition(i)) {
                    Program program = AppComponents.getInstance().programDao.getProgram(cursor.getLong(1));
					if (program != null) {
						programs.add(program);
					}
				}
			}
			return programs;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Each item is inserted without checking for an existing row and outside any transaction. For
	 * an item with a radio, the radio is saved, the favorite is marked updated when its update
	 * count is positive, and the program is saved under that radio's id.
	 */
	public final void saveGroupItems(long groupId, List groupItems) {
        List<GroupItem>list = groupItems;
        for (GroupItem groupItem : list) {
            long listId = groupItem.getListId();
            ContentValues values = new ContentValues();
            values.put("group_id", Long.valueOf(groupId));
            values.put("list_id", Long.valueOf(listId));
            values.put("item_type", Integer.valueOf(3));
            this.db.insert("group_list", values);

            if (groupItem.hasRadio()) {
                RadioItem radioItem = groupItem.getRadio();
                AppComponents.getInstance().radioDao.saveRadio(radioItem);
                if (radioItem.getUpdateCount() > 0)
                    AppComponents.getInstance().favorites.markUpdated(radioItem.getListId());
                AppComponents.getInstance().programDao.saveProgram(groupItem.getRadio().getId(), groupItem);
            }
        }
    }
}
