/*
 * Maps rows of the downloads table to and from Download objects and tells registered listeners
 * about changes. Writes go through toContentValues and reads through readDownload, both keyed by
 * column name, while removeMissingFiles reads by position and so depends on the column order in
 * DownloadsTableSchema. updateDownload, deleteDownload and pauseActive notify only when the
 * database reports at least one changed row. Each notice is posted to the main handler once per
 * non-null listener, so callbacks run later on that thread rather than inside the write. The
 * listener list is shared by all these calls and changed through addListener and removeListener.
 */
package com.dorvinia.subfm.util.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvinia.subfm.LizhiFMApplication;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.model.ProgramFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadDao {
	public final DatabaseHelper db;
    /**
     * Registered listeners in the order added; addListener skips duplicates, and the notify
     * methods skip null entries.
     */
    public List listeners;


	
	public DownloadDao(DatabaseHelper database) {
		this.db = database;
        this.listeners = new ArrayList();
	}

	/**
	 * Builds the column map used by both insert and update. _id is included only for a positive
	 * id, so a new download with id 0 lets the table's AUTOINCREMENT choose it. is_marked_played
	 * is never written here, so an update leaves that column as it was; stereo is stored as 1 or
	 * 0.
	 */
	public static ContentValues toContentValues(Download download) {
		ContentValues values = new ContentValues();
		if (download.id > 0L)
			values.put("_id", Long.valueOf(download.id));
		values.put("program_id", Long.valueOf(download.programId));
		values.put("radio_id", Long.valueOf(download.radioId));
		values.put("name", download.name);
		values.put("jockey", Long.valueOf(download.jockeyId));
		values.put("duration", Integer.valueOf(download.duration));
		values.put("create_time", Integer.valueOf(download.pubDate));
		values.put("file", download.file);
		values.put("formate", download.format);
		values.put("samplerate", Integer.valueOf(download.sampleRate));
		values.put("bitrate", Integer.valueOf(download.bitRate));
		values.put("stereo", Integer.valueOf(download.stereo ? 1 : 0));
		values.put("fake_download_url", download.fakeDownloadUrl);
		// The first "cdn" plus digits plus a dot in the host is reduced to "cdn.", e.g. cdn12.host
		// becomes cdn.host. This throws if url is null.
		values.put("real_download_url", download.url.replaceFirst("cdn\\d+\\.", "cdn."));
		values.put("size", Integer.valueOf(download.size));
		values.put("current_size", Integer.valueOf(download.currentSize));
		values.put("last_modify_time", Long.valueOf(download.lastModifyTime));
		values.put("download_status", Integer.valueOf(download.status));
		values.put("download_path", download.filePath);
        values.put("shareUrl", download.shareUrl);
        values.put("image_url", download.imageUrl);
		return values;
	}

	/**
	 * Fills an existing Download from the cursor's current row, looking each column up by name, so
	 * the cursor must be positioned on a row and carry every column read here (the callers pass a
	 * null projection). stereo and played are true only when the stored value is exactly 1.
	 */
	public static void readDownload(Download download, Cursor cursor) {
		download.id = cursor.getLong(cursor.getColumnIndex("_id"));
		download.programId = cursor.getLong(cursor.getColumnIndex("program_id"));
		download.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
		download.name = cursor.getString(cursor.getColumnIndex("name"));
		download.jockeyId = cursor.getLong(cursor.getColumnIndex("jockey"));
		download.duration = cursor.getInt(cursor.getColumnIndex("duration"));
		download.pubDate = cursor.getInt(cursor.getColumnIndex("create_time"));
		download.file = cursor.getString(cursor.getColumnIndex("file"));
		download.format = cursor.getString(cursor.getColumnIndex("formate"));
		download.sampleRate = cursor.getInt(cursor.getColumnIndex("samplerate"));
		download.bitRate = cursor.getInt(cursor.getColumnIndex("bitrate"));
		download.stereo = (cursor.getInt(cursor.getColumnIndex("stereo")) == 1);
		download.size = cursor.getInt(cursor.getColumnIndex("size"));
		download.currentSize = cursor.getInt(cursor.getColumnIndex("current_size"));
		download.fakeDownloadUrl = cursor.getString(cursor.getColumnIndex("fake_download_url"));
        download.url = cursor.getString(cursor.getColumnIndex("real_download_url"));
        download.lastModifyTime = cursor.getLong(cursor.getColumnIndex("last_modify_time"));
        download.status = cursor.getInt(cursor.getColumnIndex("download_status"));
        download.filePath = cursor.getString(cursor.getColumnIndex("download_path"));
        download.played = (cursor.getInt(cursor.getColumnIndex("is_marked_played")) == 1);
        download.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
        download.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
        // A row without a stored share URL gets one built from radio id then program id, e.g.
        // radio 5 and program 42 give a URL ending in /5/42.
        if (download.shareUrl == null) {
            download.shareUrl = "http://www.podcast.example/" + download.radioId + "/" + download.programId;
        }
	}

    /**
     * Posts one DeletedNotifier per non-null listener to the main handler; nothing is posted when
     * the list is empty. The other notify methods below follow the same pattern with their own
     * runnable.
     */
    private void notifyDeleted(long programId) {
        if (listeners != null && listeners.size() > 0) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                final DownloadListener downloadListener = (DownloadListener)iterator.next();
                if (downloadListener == null) continue;
                LizhiFMApplication.mainHandler.post(new DeletedNotifier(this, downloadListener,  programId));
            }
        }
    }
    private void notifyUpdated(long programId) {
        if (listeners != null && listeners.size() > 0) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                final DownloadListener downloadListener = (DownloadListener)iterator.next();
                if (downloadListener == null) continue;
                LizhiFMApplication.mainHandler.post(new UpdatedNotifier(this, downloadListener,  programId));
            }
        }
    }
    /**
     * Carries no program id, since one pause can cover several rows at once.
     */
    private void notifyPaused() {
        if (listeners != null && listeners.size() > 0) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                final DownloadListener downloadListener = (DownloadListener)iterator.next();
                if (downloadListener == null) continue;
                LizhiFMApplication.mainHandler.post(new PausedNotifier(this, downloadListener));
            }
        }
    }
    private void notifyFinished(long programId) {
        if (listeners != null && listeners.size() > 0) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                final DownloadListener downloadListener = (DownloadListener)iterator.next();
                if (downloadListener == null) continue;
                LizhiFMApplication.mainHandler.post(new FinishedNotifier(this, downloadListener,  programId));
            }
        }
    }

	/**
	 * Looks up the row for a program id, taking the lowest _id if several exist because of the _id
	 * ordering. Returns null when the query gives no cursor, no row matches, or reading throws
	 * (the exception is logged); the finally block closes the cursor on each path.
	 */
	public final Download getDownload(long programId) {
        Download download;
        Cursor cursor = this.db.query("downloads", null, "program_id = " + programId, "_id");

        if (cursor == null) return null;
        try {

            if (cursor.moveToFirst()) {
                download = new Download();
                DownloadDao.readDownload(download, cursor);
            }
            else {
                download = null;
            }
            return download;
        }
        catch (Exception e) {
            Logger.logException(e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
	}

	/**
	 * The finished downloads (status 8), by publish date newest first, or the unfinished ones in
	 * the order they were queued.
	 */
	public final List<Download> getDownloads(boolean finished) {
		List<Download> downloads = new ArrayList<Download>();
		Cursor cursor = db.query("downloads", null, finished ? "download_status = ?" : "download_status != ?",
				new String[] {"8"}, finished ? "create_time DESC, _id DESC" : "_id");
		// A missing cursor yields an empty list rather than null.
		if (cursor == null)
			return downloads;
		// moveToNext from the position before the first row visits each row once.
		while (cursor.moveToNext()) {
			Download download = new Download();
			readDownload(download, cursor);
			downloads.add(download);
		}
		cursor.close();
		return downloads;
	}

	/**
	 * Deletes rows whose download cannot be found on disk. The indices match the column order in
	 * DownloadsTableSchema: 0 is _id, 14 is current_size and 19 is download_path. A row is removed
	 * when it has no path, or when it has downloaded bytes (current_size above 0) but no file
	 * exists at the path; a row with a path and no bytes yet is kept.
	 */
	public final void removeMissingFiles() {
        String path;
		Cursor cursor = this.db.query("downloads", null, null, null);
		if (cursor == null)
        return;
        // Ids are gathered during the scan and deleted afterwards, all inside one transaction.
        ArrayList removes = new ArrayList();
		for (int i = 0; i < cursor.getCount(); i ++) {
            cursor.moveToPosition(i);

            if ((path = cursor.getString(19)) == null) {
                removes.add(Long.valueOf(cursor.getLong(0)));
            } else if ((cursor.getInt(14) > 0) && (!new File(path).exists())) {
                removes.add(Long.valueOf(cursor.getLong(0)));
            }
        }

		if (removes.size() > 0) {
			// The depth returned here is passed to both closing calls, with success marked before
			// the transaction is ended. No transaction is opened when there is nothing to remove.
			int transactionDepth = db.beginTransaction();
			Iterator iterator = removes.iterator();
			while (iterator.hasNext()) {
				long id = ((Long)iterator.next()).longValue();
				db.delete("downloads", "_id = " + id);

			}
			db.setTransactionSuccessful(transactionDepth);
			db.endTransaction(transactionDepth);
		}
		cursor.close();

	}
	/**
	 * Inserts a new row and gives the download its _id; returns the row id, or -1 on failure.
	 */
	public final long saveDownload(Download download) {
		long id = db.insert("downloads", toContentValues(download));
		// A non-positive result leaves download.id unchanged.
		if (id > 0)
			download.id = id;
		return id;
	}

	/**
	 * Rewrites every row with this program id from the download's fields. Listeners hear of it
	 * only when at least one row changed: status 8 is reported as finished, any other status as
	 * updated. For example, an update with status 4 for program 42 posts an updated notice for 42.
	 */
	public final void updateDownload(Download download) {
		int count = db.update("downloads", toContentValues(download), "program_id = " + download.programId);
		if (count > 0 && listeners != null) {
			if (download.status== 8)
				notifyFinished(download.programId);
			else
				notifyUpdated(download.programId);
		}
		
	}

    /**
     * Adding the same listener twice has no effect, so each registered listener gets one notice
     * per event.
     */
    public final void addListener(DownloadListener downloadListener) {
        if (!this.listeners.contains(downloadListener)) {
            this.listeners.add(downloadListener);
        }
    }

	/**
	 * Number of rows with status 8; 0 when there is no cursor or counting throws. The sort order
	 * does not affect the count.
	 */
	public final int countCompleted() {
        Cursor cursor = this.db.query("downloads", null, "download_status = 8", "_id DESC ");

        int count = 0;
        if (cursor == null) return 0;

        try {
            count = cursor.getCount();
        } catch (Exception e) {
            Logger.logException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
	}

	/**
	 * Removes all rows for the program id and posts delete notices only if a row was removed, so
	 * deleting an unknown id only writes the warning log.
	 */
	public final void deleteDownload(long programId) {
        Logger.warn("deleteDownload programId = " + String.valueOf(programId));
        int count = db.delete("downloads", "program_id = " + programId);
		if (count > 0 && listeners != null) {
			notifyDeleted(programId);
		}
	}
    /**
     * Removing a listener that is not in the list does nothing.
     */
    public final void removeListener(DownloadListener listener) {
        this.listeners.remove(listener);
    }

	/**
	 * Converts finished rows (status 8, newest _id first) into Program objects instead of Download
	 * objects. A download row holds a single file, so its file, format, sample rate, bitrate,
	 * stereo flag, size and path are copied into both the high and low quality entries. If an
	 * exception stops the loop, the programs read so far are still returned.
	 */
	public final List getCompletedDownloads() {
        Cursor cursor = null;
        ArrayList programList = new ArrayList();
        cursor = this.db.query("downloads", null, "download_status = 8", "_id DESC ");
        if (cursor == null)
             return programList;

        try {
               for (int i = 0; i < cursor.getCount(); i++) {
                       cursor.moveToPosition(i);
                   Program program = new Program();
                   program.files = new ProgramFiles();
                      program.id = cursor.getLong(cursor.getColumnIndex("program_id"));
                      program.radioId = cursor.getLong(cursor.getColumnIndex("radio_id"));
                      program.name = cursor.getString(cursor.getColumnIndex("name"));
                      program.jockey = cursor.getLong(cursor.getColumnIndex("jockey"));
                      program.duration = cursor.getInt(cursor.getColumnIndex("duration"));
                      program.createTime = cursor.getInt(cursor.getColumnIndex("create_time"));
                      program.files.highQuality.file = program.files.lowQuality.file = cursor.getString(cursor.getColumnIndex("file"));
                      program.files.highQuality.format = program.files.lowQuality.format = cursor.getString(cursor.getColumnIndex("formate"));
                      program.files.highQuality.sampleRate = program.files.lowQuality.sampleRate = cursor.getInt(cursor.getColumnIndex("samplerate"));
                      program.files.highQuality.bitrate = program.files.lowQuality.bitrate = cursor.getInt(cursor.getColumnIndex("bitrate"));
                      program.files.highQuality.stereo = program.files.lowQuality.stereo = (cursor.getInt(cursor.getColumnIndex("stereo")) == 1);
                      program.files.highQuality.size = program.files.lowQuality.size = cursor.getInt(cursor.getColumnIndex("size"));
                      program.files.highQuality.downloadPath = program.files.lowQuality.downloadPath = cursor.getString(cursor.getColumnIndex("download_path"));
                      program.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
                      program.imageUrl = cursor.getString(cursor.getColumnIndex("image_url"));
                   // Same share URL fallback as readDownload, built from radio id and program id.
                   if (program.shareUrl == null) {
                       program.shareUrl = "http://www.podcast.example/" + program.radioId + "/" +program.id;
                   }
                   programList.add(program);

               }
        } catch (Exception e) {
                   Logger.logException(e);
          } finally {
               if (cursor != null) {
                   cursor.close();
               }
        }
        return programList;

	}
    /**
     * Moves every row in status 1 or 2 to status 4 in one update and returns whether any row
     * changed. A single paused notice per listener covers all affected rows; with no running
     * downloads nothing is posted and false is returned.
     */
    public final boolean pauseActive() {
        boolean hasProcessing = false;
        ContentValues values = new ContentValues();
        // running downloads are switched to the paused state
        values.put("download_status", Integer.valueOf(4));
        int count = db.update("downloads", values,
                "download_status = 1 OR download_status = 2");
        if (count > 0) {
            notifyPaused();
        }
        if (count > 0)
            hasProcessing = true;

        return hasProcessing;
    }
}
