/*
 * Keeps the programs table in step with two in-memory caches: programCache maps a program id to
 * one shared Program, and groupCache maps a radio id to the list of that radio's programs.
 * saveProgram refreshes or creates the cached Program from a GroupItem, appends it to the radio's
 * list if that list is already loaded, and writes the row. getProgram and getGroupPrograms check
 * the caches first and fill them from the database. deleteRadioPrograms drops a radio's group
 * links, its programs that no group still lists, and its cached entries.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.dao.EventDispatcher;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.model.ProgramFiles;
import com.dorvinia.subfm.protocol.GroupItem;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 所有节目
 */
public final class ProgramDao extends EventDispatcher {

    public DatabaseHelper db;
    /**
     * The same Program object is handed to callers and placed in group lists, so updates made in
     * saveProgram change what all of them hold.
     */
    public ConcurrentHashMap programCache = new ConcurrentHashMap();
    /**
     * Filled lazily by getGroupPrograms; saveProgram extends a list only after it has been loaded.
     */
    public ConcurrentHashMap groupCache = new ConcurrentHashMap();

    public ProgramDao(DatabaseHelper db) {
        this.db = db;
    }

    /**
     * Saves each item in order under the same radio; every element must be a GroupItem.
     */
    public final void savePrograms(long radioId, List items) {
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            GroupItem groupItem = (GroupItem) iterator.next();
            saveProgram(radioId, groupItem);
        }
    }

    /**
     * Updates the cached Program, creating it if needed, and writes its row; returns the value of
     * db.replace.
     */
    public final long saveProgram(long radioId, GroupItem item) {
        Program program = (Program) programCache.get(item.getId());
        if (program == null) {
            program = new Program();
            // The id is set first so the group list check below matches it, and empty files stand
            // in until the item brings some.
            program.id = item.getId();
            program.files = new ProgramFiles();
            // The cached object is added before its other fields are filled, so readers may
            // briefly see an empty Program.
            programCache.put(item.getId(), program);
        }

        // Only a list that getGroupPrograms has already loaded is extended; otherwise the program
        // joins the list the next time it is loaded from the database.
        List list = (List) groupCache.get(radioId);
        if (list != null && !containsProgram(list, program)) {
            list.add(program);
        }

        program.id = item.getId();
        program.name = item.getName();
        program.duration = item.getDuration();
        program.createTime = item.getCreateTime();

        // Without files from the item, earlier files are kept; a new Program keeps empty ones.
        if (item.hasFiles())
            program.files = new ProgramFiles(item.getFiles());

        program.jockey = item.getJockey();
        program.shareUrl = item.getShareUrl();
        program.downloadCount = item.getDownloadCount();

        program.flags = item.getFlags();
        // 标志位 0x4 表示图文节目
        if ((program.flags & 4) > 0) {
            program.isImageText = true;
        } else {
            program.isImageText = false;
        }
        // This value is overwritten by radioId a few lines below, so the cached object and the
        // saved row both carry the caller's radio.
        if (item.hasRadio())
            program.radioId = item.getRadio().getId();
        program.sharedCount = item.getSharedCount();
        program.laudedCount = item.getLaudedCount();
        program.replayCount = item.getReplayCount();
        if (item.hasImageUrl()) {
            program.imageUrl = item.getImageUrl();
        }
        program.radioId = radioId;

        // Every field is written, including ones the item did not supply, which carry the cached
        // object's earlier values.
        ContentValues values = new ContentValues();
        values.put("id", program.id);
        values.put("radio_id", radioId);

        values.put("name", program.name);
        values.put("duration", program.duration);
        values.put("createTime", program.createTime);

        values.put("lb_file", program.files.lowQuality.file);
        values.put("lb_formate", program.files.lowQuality.format);
        values.put("lb_samplerate", program.files.lowQuality.sampleRate);
        values.put("lb_bitrate", program.files.lowQuality.bitrate);
        values.put("lb_stereo", program.files.lowQuality.stereo ? 1 : 0);
        values.put("lb_size", program.files.lowQuality.size);
        values.put("lb_download", program.files.lowQuality.download);

        values.put("hb_file", program.files.highQuality.file);
        values.put("hb_formate", program.files.highQuality.format);
        values.put("hb_samplerate", program.files.highQuality.sampleRate);
        values.put("hb_bitrate", program.files.highQuality.bitrate);
        values.put("hb_stereo", program.files.highQuality.stereo ? 1 : 0);
        values.put("hb_size", program.files.highQuality.size);
        values.put("hb_download", program.files.highQuality.download);

        values.put("jockey", program.jockey);
        values.put("shareUrl", program.shareUrl);
        values.put("downloadCount", program.downloadCount);
        values.put("sharedCount", program.sharedCount);
        values.put("laudedCount", program.laudedCount);
        values.put("replayCount", program.replayCount);
        values.put("isImageText", program.isImageText ? 1 : 0);
        values.put("image_url", program.imageUrl);

        return db.replace("programs", null, values);
    }

    public final void deleteRadioPrograms(long radioId) {
        // Group links are removed first so that this radio's own links do not keep its programs;
        // programs still listed in another group stay in the table.
        AppComponents.getInstance().groupListDao.db.delete("group_list", "group_id = " + radioId);
        db.execSQL("DELETE FROM programs WHERE radio_id = " + radioId
                + " AND (SELECT COUNT (list_id) FROM group_list WHERE programs.id = group_list.list_id) = 0");
        groupCache.remove(Long.valueOf(radioId));
        // Cached programs of this radio are dropped even when the table kept them, so the next
        // getProgram reloads them from the table.
        Iterator iterator = programCache.values().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            if (((Program) iterator.next()).radioId == radioId) {
                iterator.remove();
            }
        } while (true);
    }

    /**
     * Checks the cache, then the programs table; a row that is found gets cached, while a missing
     * row or any exception returns null.
     */
    public final Program getProgram(long programId) {
        Program program = (Program) programCache.get(programId);
        if (program == null) {
            program = new Program();
            Cursor cursor = db.query("programs", null, "id=" + programId, null);
            try {
                if (!cursor.moveToFirst()) {
                    program = null;
                } else {
                    readProgram(program, cursor);
                    programCache.put(program.id, program);
                }
            } catch (Exception e) {
                Logger.error(e);
                program = null;
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return program;
    }

    private static void readProgram(Program program, Cursor cursor) {
        // Columns are read by position starting at 1, so they must follow the programs table's
        // column order; the last two are looked up by name.
        program.id = cursor.getLong(1);
        program.radioId = cursor.getLong(2);
        program.name = cursor.getString(3);
        program.duration = cursor.getInt(4);
        program.createTime = cursor.getInt(5);

        program.files = new ProgramFiles();
        program.files.lowQuality.file = cursor.getString(6);
        program.files.lowQuality.format = cursor.getString(7);
        program.files.lowQuality.sampleRate = cursor.getInt(8);
        program.files.lowQuality.bitrate = cursor.getInt(9);
        program.files.lowQuality.stereo = cursor.getInt(10) != 0;
        program.files.lowQuality.size = cursor.getInt(11);
        program.files.lowQuality.download = cursor.getString(12);

        program.files.highQuality.file = cursor.getString(13);
        program.files.highQuality.format = cursor.getString(14);
        program.files.highQuality.sampleRate = cursor.getInt(15);
        program.files.highQuality.bitrate = cursor.getInt(16);
        program.files.highQuality.stereo = cursor.getInt(17) != 0;
        program.files.highQuality.size = cursor.getInt(18);
        program.files.highQuality.download = cursor.getString(19);

        program.jockey = cursor.getLong(20);
        program.shareUrl = cursor.getString(21);
        program.downloadCount = cursor.getInt(22);
        program.sharedCount = cursor.getInt(23);
        program.laudedCount = cursor.getInt(24);
        program.replayCount = cursor.getInt(25);
        program.isImageText = cursor.getInt(cursor.getColumnIndex("isImageText")) > 0;
        program.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
    }

    /**
     * Returns the cached list for this radio, or loads it from programs joined to group_list where
     * list_id matches the program id.
     */
    public final List getGroupPrograms(long radioId) {
        List list = (List) groupCache.get(radioId);
        if (list == null) {
            // The empty list is cached before any rows are read, so other callers may see it while
            // it fills.
            list = new CopyOnWriteArrayList();
            groupCache.put(radioId, list);
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("SELECT programs.* FROM programs, group_list WHERE group_id = " + radioId + " AND list_id = id");
                for (int i = 0; i < cursor.getCount(); i++) {
                    if (cursor.moveToPosition(i)) {
                        // Column 0 of programs.* is the row; the program id is column 1, as in
                        // readProgram.
                        long programId = cursor.getLong(1);
                        // A cached object is reused so the list and programCache share it; a
                        // program freshly read here is not added to programCache.
                        Program program = (Program) programCache.get(programId);
                        if (program == null) {
                            program = new Program();
                            readProgram(program, cursor);
                        }
                        if (!containsProgram(list, program)) {
                            list.add(program);
                        }
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Matches programs by id rather than by object identity, in a linear scan.
     */
    private static boolean containsProgram(List programs, Program target) {
        boolean found = false;
        for (Iterator iterator = programs.iterator(); iterator.hasNext();) {
            Program program = (Program) iterator.next();
            if (program.id != target.id) {
                continue;
            }
            found = true;
            break;
        }

        return found;
    }

}
