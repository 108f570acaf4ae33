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

/**
 * Reads and writes the "radios" table; on first construction it seeds the table from the built-in
 * channel list.
 */
public final class RadioDao extends EventDispatcher {
	public DatabaseHelper db;

	public RadioDao(DatabaseHelper database) {
		this.db = database;
		SharedPreferences preferences = AppConstants.getPreferences();

		// Seeding runs once per install: the flag is cleared only after the transaction ends, so a
		// crash before that repeats the seed on the next start.
		if (preferences.getBoolean("is_first_init_radio_data", true) && Build.VERSION.SDK_INT >= 14) {
			List channelIds = ChannelIds.getChannels();

			// All seed inserts share one transaction, so they commit together.
			int token = this.db.beginTransaction();
			for (int i = 0; i < channelIds.size(); i++) {
				Radio localRadioItem = (Radio) channelIds.get(i);
				insertRadio(localRadioItem);
			}

			this.db.setTransactionSuccessful(token);
			this.db.endTransaction(token);
			preferences.edit().putBoolean("is_first_init_radio_data", false).commit();
		}
	}

	/**
	 * Merges the protocol item into any stored radio before writing, so fields that copyFrom
	 * leaves alone keep their stored values.
	 */
	public final long saveRadio(RadioItem paramRadioItem) {
		Radio localFmRadio = getRadio(paramRadioItem.getId());
		if (localFmRadio == null)
			localFmRadio = new Radio();

		localFmRadio.copyFrom(paramRadioItem);

		long result = insertRadio(localFmRadio);
		return result;
	}

	/**
	 * Returns -1 for a null radio, otherwise the result of replace. Cover and jockey columns are
	 * left out when their objects are null.
	 */
	private long insertRadio(Radio paramFmRadio) {
		long result;
		if (paramFmRadio == null) {
			result = -1L;
			return result;
		}
		ContentValues localContentValues = new ContentValues();
		localContentValues.put("radio_id", Long.valueOf(paramFmRadio.id));
		localContentValues.put("name", paramFmRadio.name);
		localContentValues.put("intro", paramFmRadio.intro);
		localContentValues.put("waveband", paramFmRadio.waveband);
		if (paramFmRadio.cover != null) {
			if (paramFmRadio.cover.thumb != null) {
				localContentValues.put("cover_t_file", paramFmRadio.cover.thumb.file);
				localContentValues.put("cover_t_w", Integer.valueOf(paramFmRadio.cover.thumb.width));
				localContentValues.put("cover_t_h", Integer.valueOf(paramFmRadio.cover.thumb.height));
			}
			if (paramFmRadio.cover.original != null) {
				localContentValues.put("cover_o_file", paramFmRadio.cover.original.file);
				localContentValues.put("cover_o_w", Integer.valueOf(paramFmRadio.cover.original.width));
				localContentValues.put("cover_o_h", Integer.valueOf(paramFmRadio.cover.original.height));
			}
		}
		if (paramFmRadio.jockeys != null) {
			// Only the first jockey is kept, because the column holds a single value; an empty
			// list stores 0.
			localContentValues.put("jockeys", Long.valueOf(paramFmRadio.jockeys.size() > 0 ? ((Long) paramFmRadio.jockeys.get(0)).longValue() : 0L));
		}
		localContentValues.put("listeners", Integer.valueOf(paramFmRadio.listeners));
		localContentValues.put("programs", Integer.valueOf(paramFmRadio.programs));
		localContentValues.put("radio_stamp", Integer.valueOf(paramFmRadio.radioStamp));
		localContentValues.put("program_stamp", Integer.valueOf(paramFmRadio.programStamp));
		localContentValues.put("quality", paramFmRadio.quality);
		localContentValues.put("flag", Integer.valueOf(paramFmRadio.flag));

		// radio_id has a unique index in RadiosTable, so replace overwrites the radio's row.
		result = this.db.replace("radios", null, localContentValues);

		return result;
	}

	/**
	 * An id of 0 means no radio and returns null without a query. It also returns null when no row
	 * matches or the cursor throws.
	 */
	public final Radio getRadio(long paramInt) {
		Radio localFmRadio = null;
		if (paramInt == 0)
			return localFmRadio;
		localFmRadio = new Radio();
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append("radio_id=").append(paramInt);
		Cursor localCursor = this.db.query("radios", null, localStringBuilder.toString(), null);
		try {
			if (localCursor.moveToFirst()) {
				localFmRadio.id = localCursor.getLong(localCursor.getColumnIndex("radio_id"));
				localFmRadio.name = localCursor.getString(localCursor.getColumnIndex("name"));
				localFmRadio.intro = localCursor.getString(localCursor.getColumnIndex("intro"));
				localFmRadio.waveband = localCursor.getString(localCursor.getColumnIndex("waveband"));
				localFmRadio.cover = new Cover();
				localFmRadio.cover.thumb.file = localCursor.getString(localCursor.getColumnIndex("cover_t_file"));
				localFmRadio.cover.thumb.width = localCursor.getInt(localCursor.getColumnIndex("cover_t_w"));
				localFmRadio.cover.thumb.height = localCursor.getInt(localCursor.getColumnIndex("cover_t_h"));
				localFmRadio.cover.original.file = localCursor.getString(localCursor.getColumnIndex("cover_o_file"));
				localFmRadio.cover.original.width = localCursor.getInt(localCursor.getColumnIndex("cover_o_w"));
				localFmRadio.cover.original.height = localCursor.getInt(localCursor.getColumnIndex("cover_o_h"));
				localFmRadio.jockeys = new ArrayList();
				localFmRadio.jockeys.add(Long.valueOf(localCursor.getLong(localCursor.getColumnIndex("jockeys"))));
				localFmRadio.listeners = localCursor.getInt(localCursor.getColumnIndex("listeners"));
				localFmRadio.programs = localCursor.getInt(localCursor.getColumnIndex("programs"));
				localFmRadio.radioStamp = localCursor.getInt(localCursor.getColumnIndex("radio_stamp"));
				localFmRadio.programStamp = localCursor.getInt(localCursor.getColumnIndex("program_stamp"));
				localFmRadio.quality = localCursor.getString(localCursor.getColumnIndex("quality"));
				localFmRadio.flag = localCursor.getInt(localCursor.getColumnIndex("flag"));
				// program_update is read here but insertRadio never writes it; only
				// setProgramUpdate sets it.
				localFmRadio.programUpdate = localCursor.getInt(localCursor.getColumnIndex("program_update"));
				return localFmRadio;
			}
			return null;
		} catch (IllegalStateException ex) {
			Logger.exception(ex);
		} finally {
			if (localCursor != null)
				localCursor.close();
		}
		return null;
	}

	/**
	 * Despite the name, this selects whole rows but returns only the radio_id values, as Longs,
	 * one page at a time.
	 */
	public final List getRadioIds(int offset, int limit) {
		List result = new ArrayList();

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * ");
		sql.append(" FROM radios");
		sql.append(" LIMIT ").append(String.valueOf(limit));
		sql.append(" OFFSET ").append(String.valueOf(offset));

		Cursor localCursor = this.db.rawQuery(sql.toString());
		try {
			if (localCursor != null) {
				while (localCursor.moveToNext()) {
					result.add(Long.valueOf(localCursor.getLong(localCursor.getColumnIndex("radio_id"))));
				}
			}

		} catch (Exception ex) {
			Logger.exception(ex);
		} finally {
			if (localCursor != null)
				localCursor.close();
		}

		return result;
	}

	/**
	 * Updates only the program_update column, so the other fields written by insertRadio stay
	 * unchanged.
	 */
	public final void setProgramUpdate(long radioId, int value) {
		ContentValues localContentValues = new ContentValues();
		localContentValues.put("program_update", Integer.valueOf(value));
		this.db.update("radios", localContentValues, "radio_id=" + radioId);
	}
}
