/*
 * Stores two lists behind playback: playlist rows, each a copy of a program's fields for one radio
 * with an active flag, a deleted flag, a date and a position, and playradiolist rows, one per
 * radio with an active flag, a type and a radio_index giving the order radios were added. Two
 * static counters, shared by every instance, track the highest and lowest radio_index. The
 * constructor reloads them, addRadio raises the high one for each new radio and raises the low one
 * as it trims the table to 100 rows. findAdjacentRadioId steps through radio_index around the
 * active radio. setActiveProgram and setActiveRadio each run in a transaction that clears the old
 * active flag before setting the new one.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.model.ProgramFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表
 */
public final class PlayListDao {

    /**
     * Helper that every query, update and transaction here goes through.
     */
    private final DatabaseHelper db;

    /**
     * Highest and lowest radio_index in playradiolist, kept static so all instances share them;
     * addRadio gives each new radio ++maxRadioIndex and trims the oldest rows starting at
     * minRadioIndex.
     */
    private static int maxRadioIndex = -1;
    private static int minRadioIndex = 0;

    public PlayListDao(DatabaseHelper db) {
        this.db = db;

        // The aggregate query returns a single row, and it seeds both counters; each new instance
        // overwrites whatever values earlier instances held.
        Cursor cursor = this.db.rawQuery("SELECT MAX(radio_index), MIN(radio_index) FROM playradiolist");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    maxRadioIndex = cursor.getInt(0);
                    minRadioIndex = cursor.getInt(1);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }

    /**
     * Returns the entry that setActiveProgram marked for this radio; the caller owns the cursor
     * and must close it.
     */
    public final Cursor queryPlaylistByRadio(long radioId) {
        return db.query("playlist", null, "radio_id = " + radioId + " AND active = 1", null);
    }

    /**
     * Matches the program in every radio; getPosition reads only the first row.
     */
    public final Cursor queryPlaylistByProgram(long programId) {
        return db.query("playlist", null, "program_id = " + programId, null);
    }

    /**
     * Matches the same radio and program pair that deleteProgramEntry removes and getProgram falls
     * back to.
     */
    public final Cursor queryPlaylistEntry(long radioId, long programId) {
        return db.query("playlist", null, "radio_id = " + radioId + " AND program_id = " + programId, null);
    }

    /**
     * Builds one Program per program_id from rows not flagged deleted, with the newest first; the
     * list is empty when the cursor is null or has no rows.
     */
    public final List getPlayList() {
        final List programs = new ArrayList();

        // HAVING MAX(date) = date keeps, for each program, only its most recently stamped row; for
        // example, rows for program 7 dated 5 and 9 yield only the row dated 9.
        final Cursor cursor = db.rawQuery("SELECT * FROM playlist WHERE deleted = 0 GROUP BY program_id HAVING MAX(date) = date ORDER BY date DESC");

        if (cursor != null) {
            int count = cursor.getCount();

            // Rows are visited by position, and readProgram then looks up every field by column
            // name.
            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                Program program = new Program();
                readProgram(program, cursor);
                programs.add(program);
            }

            cursor.close();
        }

        return programs;
    }

    /**
     * Returns 1 when at least one matching row was removed, even if several were, and 0 otherwise.
     */
    public final int deleteProgramEntry(long radioId, long programId) {
        int count = db.delete("playlist", "radio_id = " + radioId + " AND program_id = " + programId);

        if (count > 0) {
            // Counts this radio's rows, so its data is cleared once its last program is gone.
            Cursor cursor = db.query("playlist", new String[] { "COUNT(radio_id)" }, "radio_id = ?",
                    new String[] { String.valueOf(radioId) }, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.getInt(0) == 0) {
                        //播放列表中已没有节目了，就删除该直播间的信息
                        deleteRadio(radioId);
                    }
                }

                cursor.close();
            }

            return 1;
        }

        return 0;
    }

    /**
     * Appends a row that copies the program's fields and stamps date with the current time, so the
     * row sorts first in getPlayList; active is left unset and deleted starts at 0. Playlist has
     * no unique key, so calling this twice for the same pair adds two rows. program.files and both
     * of its quality entries must be non-null.
     */
    public final void insertProgram(long radioId, Program program, int position) {
        ContentValues cv = new ContentValues();
        cv.put("radio_id", radioId);
        cv.put("program_id", program.id);
        cv.put("position", position);
        cv.put("date", System.currentTimeMillis());
        cv.put("real_radio_id", program.radioId);
        cv.put("name", program.name);
        cv.put("duration", program.duration);
        cv.put("createTime", program.createTime);
        cv.put("lb_file", program.files.lowQuality.file);
        cv.put("lb_formate", program.files.lowQuality.format);
        cv.put("lb_samplerate", program.files.lowQuality.sampleRate);
        cv.put("lb_bitrate", program.files.lowQuality.bitrate);
        // Booleans are stored as 1 or 0, and readProgram turns any non-zero value back into true.
        cv.put("lb_stereo", program.files.lowQuality.stereo ? 1 : 0);
        cv.put("lb_size", program.files.lowQuality.size);
        cv.put("hb_file", program.files.highQuality.file);
        cv.put("hb_formate", program.files.highQuality.format);
        cv.put("hb_samplerate", program.files.highQuality.sampleRate);
        cv.put("hb_bitrate", program.files.highQuality.bitrate);
        cv.put("hb_stereo", program.files.highQuality.stereo ? 1 : 0);
        cv.put("hb_size", program.files.highQuality.size);
        cv.put("jockey", program.jockey);
        cv.put("shareUrl", program.shareUrl);
        cv.put("image_url", program.imageUrl);
        cv.put("deleted", 0);
        db.insert("playlist", cv);
    }

    /**
     * Maps a playlist row by column name, so column order does not matter here; counts, flags and
     * download paths are not stored in this table and keep the values a new Program has.
     */
    private static void readProgram(Program program, Cursor cursor) {
        program.id = cursor.getLong(cursor.getColumnIndex("program_id"));
        program.radioId = cursor.getLong(cursor.getColumnIndex("real_radio_id"));
        program.name = cursor.getString(cursor.getColumnIndex("name"));
        program.duration = cursor.getInt(cursor.getColumnIndex("duration"));
        program.createTime = cursor.getInt(cursor.getColumnIndex("createTime"));
        program.files = new ProgramFiles();
        program.files.lowQuality.file = cursor.getString(cursor.getColumnIndex("lb_file"));
        program.files.lowQuality.format = cursor.getString(cursor.getColumnIndex("lb_formate"));
        program.files.lowQuality.sampleRate = cursor.getInt(cursor.getColumnIndex("lb_samplerate"));
        program.files.lowQuality.bitrate = cursor.getInt(cursor.getColumnIndex("lb_bitrate"));
        program.files.lowQuality.stereo = cursor.getInt(cursor.getColumnIndex("lb_stereo")) != 0;
        program.files.lowQuality.size = cursor.getInt(cursor.getColumnIndex("lb_size"));
        program.files.highQuality.file = cursor.getString(cursor.getColumnIndex("hb_file"));
        program.files.highQuality.format = cursor.getString(cursor.getColumnIndex("hb_formate"));
        program.files.highQuality.sampleRate = cursor.getInt(cursor.getColumnIndex("hb_samplerate"));
        program.files.highQuality.bitrate = cursor.getInt(cursor.getColumnIndex("hb_bitrate"));
        program.files.highQuality.stereo = cursor.getInt(cursor.getColumnIndex("hb_stereo")) != 0;
        program.files.highQuality.size = cursor.getInt(cursor.getColumnIndex("hb_size"));
        program.jockey = cursor.getLong(cursor.getColumnIndex("jockey"));
        program.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
        program.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
    }

    /**
     * Sets deleted on one program's rows, or on every row when programId is 0 or negative; for
     * example, setDeleted(0, 1) hides the whole list from getPlayList.
     */
    public final void setDeleted(long programId, int deleted) {
        final StringBuilder sb = new StringBuilder();
        sb.append("UPDATE playlist SET deleted = ");
        sb.append(deleted);
        if (programId > 0)
            sb.append(" WHERE program_id = " + programId);
        db.execSQL(sb.toString());
    }

    /**
     * In one transaction, clears the active flag on this radio's rows, then marks the chosen entry
     * active and refreshes its date so getPlayList lists it first.
     */
    public final void setActiveProgram(long radioId, long programId) {
        int token = db.beginTransaction();

        ContentValues vs = new ContentValues();
        vs.put("active", 0);
        db.update("playlist", vs, "active=1" + " AND radio_id = " + radioId);

        // The same ContentValues is reused: active is overwritten with 1 and date is added, so the
        // first update never touches date.
        vs.put("active", 1);
        vs.put("date", System.currentTimeMillis());
        db.update("playlist", vs, "radio_id=" + radioId + " AND program_id = "
                + programId);
        // Clears deleted on the program's rows in every radio, not just this one, so the program
        // shows again in getPlayList.
        setDeleted(programId, 0);
        db.setTransactionSuccessful(token);
        db.endTransaction(token);
    }

    /**
     * programId arrives as a String and is placed into the SQL unquoted, so it must hold a numeric
     * id.
     */
    public final void updatePosition(String programId, int position) {
        db.execSQL("UPDATE playlist SET position = " + position + " WHERE program_id = " + programId);
    }

    /**
     * Returns null when the program has no playlist row.
     */
    public final Integer getPosition(long programId) {
        Integer position = null;
        final Cursor cursor = queryPlaylistByProgram(programId);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Index 2 is position, the third column in the order the playlist create statement
                // defines.
                position = cursor.getInt(2);
            }
            cursor.close();
        }

        return position;
    }

    /**
     * 删除该直播间在两张表中的记录，返回删除的行数
     */
    public final int deleteRadio(long radioId) {
        int count = 0;

        // Radio rows go first, then playlist rows, and both counts are summed; for example, one
        // radio row and three entries return 4.
        count += db.delete("playradiolist", "radio_id=" + radioId);
        count += db.delete("playlist", "radio_id = " + radioId);

        return count;
    }

    /**
     * Tries ProgramDao's copy first, from its cache or the programs table, and reads the playlist
     * row for this radio only when that returns null; returns null if neither source has the
     * program.
     */
    public final Program getProgram(long radioId, long programId) {
        Program program = AppComponents.getInstance().programDao.getProgram(programId);
        if (program == null) {
            Cursor cursor = db.query("playlist", null, "radio_id = " + radioId + " AND program_id = " + programId, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        program = new Program();
                        readProgram(program, cursor);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                } finally {
                    cursor.close();
                }
            }
        }

        return program;
    }

    /**
     * Returns 0 when no radio is active or the lookup fails.
     */
    public final long getActiveRadioId() {
        long radioId = 0;
        Cursor cursor = this.db.query("playradiolist", new String[]{"radio_id"}, "active=1", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    radioId = cursor.getLong(0);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return radioId;
    }

    /**
     * In one transaction, clears every active radio and marks this one; if radioId has no row, no
     * radio is left active.
     */
    public final void setActiveRadio(long radioId) {

        int token = db.beginTransaction();

        ContentValues vs = new ContentValues();
        vs.put("active", 0);
        db.update("playradiolist", vs, "active=1");

        vs.put("active", 1);
        db.update("playradiolist", vs, "radio_id=" + radioId);

        db.setTransactionSuccessful(token);
        db.endTransaction(token);
    }

    /**
     * Returns 0 when the radio has no row or the lookup fails.
     */
    public final int getRadioType(long radioId) {
        int type = 0;
        Cursor cursor = db.query("playradiolist", null, "radio_id = " + radioId, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    type = cursor.getInt(cursor.getColumnIndex("type"));
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        return type;
    }

    /**
     * Re-adds a radio as the newest row of playradiolist in one transaction, first trimming the
     * oldest rows once there are more than 100; returns the row id that insert gives back.
     */
    public final long addRadio(long radioId, int type) {
        long row_id = 0;

        int token = db.beginTransaction();
        int totalCount = 0;
        // Removing any old row first lets the radio take the newest index instead of keeping its
        // earlier place.
        if (db.delete("playradiolist", "radio_id=" + radioId) > 0) {
            Logger.info("delete from playRadioList table radioId = %s when add the radioid", radioId);
        }

        Cursor cursor = db.rawQuery("SELECT COUNT(radio_id) FROM playradiolist");
        if (cursor != null) {
            try {
                // The count is read once before trimming; for example, 103 rows need 3 removals,
                // which leaves 100 rows before the new one is inserted.
                if (cursor.moveToFirst() && cursor.getInt(0) > 100) {
                    // 从最早加入的直播间开始删除，直到删够超出的条数
                    while (totalCount < cursor.getInt(0) - 100) {
                        // minRadioIndex advances on every attempt, including indexes that are
                        // already gone and delete nothing, so the loop moves past gaps until
                        // enough rows are removed.
                        totalCount += db.delete("playradiolist", "radio_index = " + (minRadioIndex++));
                    }
                    if (totalCount > 0) {
                        Logger.info("delete from playRadioList table count = %s when add the radioid because the row_num > %s", totalCount, 100);
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // The radio gets the next index but no active flag; setActiveRadio is needed to make it
        // the current radio.
        ContentValues vs = new ContentValues(3);
        vs.put("radio_id", radioId);
        vs.put("radio_index", ++maxRadioIndex);
        vs.put("type", type);
        row_id = db.insert("playradiolist", vs);

        db.setTransactionSuccessful(token);
        db.endTransaction(token);

        return row_id;
    }

    /**
     * Returns the radio just after the active one in radio_index order (isNext) or just before it,
     * and returns 0 when there is none.
     */
    public final long findAdjacentRadioId(boolean isNext) {
        long radioId = 0;

        // With no active row the subquery yields NULL, the comparison matches nothing, and the
        // query returns no rows.
        String sql = "SELECT radio_id FROM playradiolist" + " WHERE radio_index" + (isNext ? " > " : " < ")
                + "(SELECT radio_index FROM playradiolist WHERE active = 1)" + " ORDER BY radio_index" + (isNext ? " ASC " : " DESC ") + " LIMIT 1";
        Logger.debug("sql = %s, isNext = %s", sql, isNext);
        Cursor cursor = this.db.rawQuery(sql);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    radioId = cursor.getLong(0);
                }
            } catch (Exception e) {
                Logger.error(e);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }

        Logger.debug("nextRadio id = %s", radioId);
        // The fallback runs only when nothing adjacent was found and no radio is active; at either
        // end of the list with a radio active, 0 is returned.
        if (radioId <= 0 && getActiveRadioId() <= 0) {
            //no adjacent and no active radio: fall back to the most recently added one
            cursor = db.rawQuery("SELECT COUNT(radio_id) FROM playradiolist");
            if (cursor != null) {
                try {
                    // The positive count guards the second query, so an empty table returns 0.
                    if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                        // The newest row left has the highest index.
                        Cursor radioCursor = db.rawQuery("SELECT radio_id FROM playradiolist" + " ORDER BY radio_index DESC LIMIT 1");
                        if (radioCursor != null) {
                            try {
                                if (radioCursor.moveToFirst()) {
                                    radioId = radioCursor.getLong(0);
                                }
                            } catch (Exception e) {
                                Logger.error(e);
                            } finally {
                                if (radioCursor != null)
                                    radioCursor.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
            }
        }

        return radioId;
    }

}
