/*
 * Keeps User records in the users table with an in-memory map in front of it. getUser serves from
 * the map and otherwise reads the row by column position, caching what it finds. saveUsers
 * converts protocol UserItem objects, updates the map and writes each row, and replaceUsers wraps
 * that in one transaction. hasUser always asks the database and ignores the map.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.subfm.common.dao.EventDispatcher;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Portrait;
import com.dorvinia.subfm.model.User;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.protocol.UserItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class UserCache extends EventDispatcher {
	/**
	 * Map from Long user id to User; getUser adds entries on a database hit and saveUsers adds or
	 * replaces them, and nothing here removes them.
	 */
	ConcurrentHashMap userCache = new ConcurrentHashMap();
	DatabaseHelper database;
	public UserCache(DatabaseHelper database) {
		this.database = database;
	}
	/**
	 * On a map miss it queries by id and reads columns by position, matching UsersTableSchema: 0
	 * id, 1 name, 2 gender, 3 to 5 thumb file, width and height, 6 to 8 original file, width and
	 * height, 9 radioId, 10 user_stamp. The single stored radio id becomes radioIds. Returns null
	 * when no row matches or reading throws; misses are not cached, so a later call queries again.
	 */
	public final User getUser(long userId) {
		User user = (User) userCache.get(userId);
		if (user == null) {
			Cursor cursor = database.query("users", null, "id = "+ userId, null);
			try {
				if (cursor.moveToFirst()) {
					user = new User();
					user.id = cursor.getLong(0);
					user.name = cursor.getString(1);
					user.gender = cursor.getInt(2);
					user.portrait = new Portrait();
					user.portrait.thumb.file = cursor.getString(3);
					user.portrait.thumb.width = cursor.getInt(4);
					user.portrait.thumb.height = cursor.getInt(5);
					user.portrait.original.file = cursor.getString(6);
					user.portrait.original.width = cursor.getInt(7);
					user.portrait.original.height = cursor.getInt(8);
					user.radioIds = new ArrayList();
					user.radioIds.add(Long.valueOf(cursor.getLong(9)));
					user.stamp= cursor.getInt(10);
					userCache.put(user.id, user);
				} else {
					user = null;
				}
			} catch (Exception e) {
				user = null;
				Logger.logException(e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return user;
	}
	
	/**
	 * Each UserItem becomes a User that replaces any cached entry with the same id. When the item
	 * carries radio items, only the first one's id is kept as radioIds; otherwise the item's own
	 * radio id list is used.
	 */
	public final void saveUsers(List users) {
		UserItem userItem;
		Iterator iterator = users.iterator();
		User user;
		ContentValues contentValues;
        while (iterator.hasNext()) {
            userItem = (UserItem)iterator.next();
            user = new User();
            user.id = userItem.getId();
            user.name = userItem.getName();
            user.gender = userItem.getGender();
            if (userItem.hasPortrait()) {
                user.portrait = new Portrait(userItem.getPortrait());
            }
            user.radioItems = userItem.getRadioItems();
            if (user.radioItems == null || user.radioItems.size() <= 0) {
                user.radioIds = userItem.getRadioIds();
            } else {
                user.radioIds = new ArrayList();
                user.radioIds.add(Long.valueOf(((RadioItem)user.radioItems.get(0)).getId()));
            }
            if (userItem.hasStamp()) {
                user.stamp = userItem.getStamp();
            }
            if (!this.userCache.containsKey(Long.valueOf(user.id))) {
                this.userCache.put(Long.valueOf(user.id), user);
            } else {
                this.userCache.replace(Long.valueOf(user.id), user);
            }
            contentValues = new ContentValues();
            contentValues.put("id", Long.valueOf(user.id));
            contentValues.put("name", user.name);
            contentValues.put("gender", Integer.valueOf(user.gender));
            // Portrait columns are put only when the portrait and each of its parts exist, so a
            // user without one gets no ptr_ values in this write.
            if (user.portrait != null) {
                if (user.portrait.thumb != null) {
                    contentValues.put("ptr_t_f", user.portrait.thumb.file);
                    contentValues.put("ptr_t_w", Integer.valueOf(user.portrait.thumb.width));
                    contentValues.put("ptr_t_h", Integer.valueOf(user.portrait.thumb.height));
                }
                if (user.portrait.original != null) {
                    contentValues.put("ptr_o_f", user.portrait.original.file);
                    contentValues.put("ptr_o_w", Integer.valueOf(user.portrait.original.width));
                    contentValues.put("ptr_o_h", Integer.valueOf(user.portrait.original.height));
                }
            }
            // Only the first radio id is stored, and only when it is not negative; the log shows 0
            // when the list is empty.
            long radioId = 0;
            if (user.radioIds != null && user.radioIds.size() > 0) {
                radioId = user.radioIds.get(0).longValue();
                if (radioId >= 0) {
                    contentValues.put("radioId", radioId);
                }
            }
            Logger.info("jdoe addUser userId=%s,name=%s,radioId=%s", user.id, user.name, radioId);
            contentValues.put("user_stamp", Integer.valueOf(user.stamp));
            this.database.replace("users", "user", contentValues);
        }
	}
	/**
	 * Runs saveUsers inside one transaction, marking it successful and then ending it with the
	 * same depth.
	 */
	public final void replaceUsers(List users) {
		int transactionDepth = database.beginTransaction();
		
		saveUsers(users);

		database.setTransactionSuccessful(transactionDepth);
		database.endTransaction(transactionDepth);
	}

	/**
	 * Checks the table directly without consulting the map; errors are logged and give false.
	 */
	public final boolean hasUser(long userId) {
		boolean exists= false;
		Cursor cursor = database.query("users", new String[] {"*"}, "id = " + userId, null);
		try {
			exists = cursor.getCount()>0;
		} catch (Exception e) {
			Logger.logException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return exists;
	}
}
