/*
 * Reads and writes radio rows in the radios table, mapping each Radio field to a column. The
 * constructor seeds the table once from ChannelIds, guarded by a preference flag. saveRadio merges
 * a RadioItem into the Radio that getRadio returns, or into a new one, and writes it back through
 * insertRadio. getRadioIds pages through stored radio ids, and setProgramUpdate sets the one
 * column that insertRadio does not write.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.Sub.channel.ChannelIds;
import com.dorvinia.subfm.common.dao.EventDispatcher;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Cover;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.protocol.RadioItem;

import java.util.ArrayList;
import java.util.List;

public final class RadioDao extends EventDispatcher {
	public DatabaseHelper db;

	public RadioDao(DatabaseHelper database) {
		this.db = database;
		SharedPreferences preferences = AppConstants.getPreferences();

		// The flag is cleared only after the seeding transaction ends and only when the SDK check
		// passes, so below that level the flag stays true and seeding is skipped every time.
		if (preferences.getBoolean("is_first_init_radio_data", true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			List channels = ChannelIds.getChannels();

			// All channel inserts share one transaction; the token from beginTransaction is handed
			// back to mark it successful and to end it.
			int token = this.db.beginTransaction();
			for (int i = 0; i < channels.size(); i++) {
				Radio radio = (Radio) channels.get(i);
				insertRadio(radio);
			}

			this.db.setTransactionSuccessful(token);
			this.db.endTransaction(token);
			preferences.edit().putBoolean("is_first_init_radio_data", false).commit();
		}
	}

	/**
	 * getRadio returns null for id 0 or an unknown id, in which case copyFrom fills a fresh Radio;
	 * otherwise it starts from the stored one. Returns the replace result, or -1 for a null radio.
	 */
	public final long saveRadio(RadioItem item) {
		Radio radio = getRadio(item.getId());
		if (radio == null)
			radio = new Radio();

		radio.copyFrom(item);

		return insertRadio(radio);
	}

	private long insertRadio(Radio radio) {
		long result;
		if (radio == null) {
			result = -1L;
			return result;
		}
		// Null cover parts or null jockeys leave their columns out. Because replace writes a whole
		// new row, those columns and program_update come back NULL, which getRadio reads as 0 or
		// null.
		ContentValues values = new ContentValues();
		values.put("radio_id", Long.valueOf(radio.id));
		values.put("name", radio.name);
		values.put("intro", radio.intro);
		values.put("waveband", radio.waveband);
		if (radio.cover != null) {
			if (radio.cover.thumb != null) {
				values.put("cover_t_file", radio.cover.thumb.file);
				values.put("cover_t_w", Integer.valueOf(radio.cover.thumb.width));
				values.put("cover_t_h", Integer.valueOf(radio.cover.thumb.height));
			}
			if (radio.cover.original != null) {
				values.put("cover_o_file", radio.cover.original.file);
				values.put("cover_o_w", Integer.valueOf(radio.cover.original.width));
				values.put("cover_o_h", Integer.valueOf(radio.cover.original.height));
			}
		}
		if (radio.jockeys != null) {
			// Only the first jockey id is kept, and an empty list stores 0; for example, [7, 9]
			// stores 7.
			values.put("jockeys", Long.valueOf(radio.jockeys.size() > 0 ? radio.jockeys.get(0).longValue() : 0L));
		}
		values.put("listeners", Integer.valueOf(radio.listeners));
		values.put("programs", Integer.valueOf(radio.programs));
		values.put("radio_stamp", Integer.valueOf(radio.radioStamp));
		values.put("program_stamp", Integer.valueOf(radio.programStamp));
		values.put("quality", radio.quality);
		values.put("flag", Integer.valueOf(radio.flag));

		// radio_id has a unique index in RadiosTable, so replace overwrites the radio's row.
		result = this.db.replace("radios", null, values);

		return result;
	}

	/**
	 * Returns null for id 0, when no row matches, or after an IllegalStateException, which is
	 * logged.
	 */
	public final Radio getRadio(long radioId) {
		Radio radio = null;
		if (radioId == 0)
			return radio;
		radio = new Radio();
		StringBuilder selection = new StringBuilder();
		selection.append("radio_id=").append(radioId);
		Cursor cursor = this.db.query("radios", null, selection.toString(), null);
		try {
			if (cursor.moveToFirst()) {
				radio.id = cursor.getLong(cursor.getColumnIndex("radio_id"));
				radio.name = cursor.getString(cursor.getColumnIndex("name"));
				radio.intro = cursor.getString(cursor.getColumnIndex("intro"));
				radio.waveband = cursor.getString(cursor.getColumnIndex("waveband"));
				radio.cover = new Cover();
				radio.cover.thumb.file = cursor.getString(cursor.getColumnIndex("cover_t_file"));
				radio.cover.thumb.width = cursor.getInt(cursor.getColumnIndex("cover_t_w"));
				radio.cover.thumb.height = cursor.getInt(cursor.getColumnIndex("cover_t_h"));
				radio.cover.original.file = cursor.getString(cursor.getColumnIndex("cover_o_file"));
				radio.cover.original.width = cursor.getInt(cursor.getColumnIndex("cover_o_w"));
				radio.cover.original.height = cursor.getInt(cursor.getColumnIndex("cover_o_h"));
				// jockeys is rebuilt as a one-element list holding the single stored jockey id.
				radio.jockeys = new ArrayList();
				radio.jockeys.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex("jockeys"))));
				radio.listeners = cursor.getInt(cursor.getColumnIndex("listeners"));
				radio.programs = cursor.getInt(cursor.getColumnIndex("programs"));
				radio.radioStamp = cursor.getInt(cursor.getColumnIndex("radio_stamp"));
				radio.programStamp = cursor.getInt(cursor.getColumnIndex("program_stamp"));
				radio.quality = cursor.getString(cursor.getColumnIndex("quality"));
				radio.flag = cursor.getInt(cursor.getColumnIndex("flag"));
				radio.programUpdate = cursor.getInt(cursor.getColumnIndex("program_update"));
				return radio;
			}
			return null;
		} catch (IllegalStateException ex) {
			Logger.exception(ex);
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/**
	 * All columns are selected, but only radio_id is collected. With no ORDER BY, rows come in
	 * SQLite's scan order; offset 20 and limit 10 give the 21st to 30th rows. Errors are logged,
	 * and the ids gathered so far are returned.
	 */
	public final List getRadioIds(int offset, int limit) {
		List result = new ArrayList();

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * ");
		sql.append(" FROM radios");
		sql.append(" LIMIT ").append(String.valueOf(limit));
		sql.append(" OFFSET ").append(String.valueOf(offset));

		Cursor cursor = this.db.rawQuery(sql.toString());
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					result.add(Long.valueOf(cursor.getLong(cursor.getColumnIndex("radio_id"))));
				}
			}

		} catch (Exception ex) {
			Logger.exception(ex);
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return result;
	}

	/**
	 * Matches on radio_id only, so it changes nothing before that radio's row exists.
	 */
	public final void setProgramUpdate(long radioId, int value) {
		ContentValues values = new ContentValues();
		values.put("program_update", Integer.valueOf(value));
		this.db.update("radios", values, "radio_id=" + radioId);
	}
}
