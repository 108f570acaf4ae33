/*
 * Answers whether a program id has a row in the download_history table, whose key column is
 * spelled progam_id in both this query and DownloadHistoryTableSchema. isDownloaded treats any
 * matching row as downloaded, logs caught exceptions and returns what it had found, closing the
 * cursor on each path.
 */
package com.dorvinia.subfm.util.database;

import android.database.Cursor;

import com.dorvinia.subfm.common.log.Logger;

public final class DownloadHistory {
	public DatabaseHelper database;


	public DownloadHistory(DatabaseHelper database) {
		this.database = database;
	}

    public final boolean isDownloaded(long programId) {
        boolean downloaded = false;
        Cursor cursor = this.database.query("download_history", new String[]{"*"}, "progam_id = " + programId, null);
        try {
            if (cursor.getCount() > 0) {
                downloaded = true;
            }
            if (cursor == null) {
                return downloaded;
            }
            cursor.close();
            return downloaded;
        } catch (Exception e) {
            Logger.logException(e);
            if (cursor == null) {
                return downloaded;
            }
            cursor.close();
            return downloaded;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

}
