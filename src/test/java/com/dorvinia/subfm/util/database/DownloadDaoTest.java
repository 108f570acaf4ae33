/*
 * Tests DownloadDao and DownloadHistory on the app's Robolectric database. One test saves,
 * updates, pauses and deletes downloads, and checks that listener events are delivered later on
 * the main thread in call order. The other checks completed-download queries, removal of entries
 * whose files are missing, and DownloadHistory rejecting a second row for the same program.
 */
package com.dorvinia.subfm.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.Program;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadDaoTest {
    private final DownloadDao dao = AppComponents.getInstance().downloadDao;

    /**
     * Builds a download whose url contains the program id, with the given status and file path and
     * a current size of 10.
     */
    static Download download(long programId, int status, String filePath) {
        Download d = new Download();
        d.programId = programId;
        d.url = "http://cdn12.host.example/" + programId + ".mp3";
        d.status = status;
        d.currentSize = 10;
        d.filePath = filePath;
        return d;
    }

    @Test
    public void savesUpdatesDeletesAndTellsListenersOnTheMainThread() {
        final List<String> told = new ArrayList<String>();
        dao.addListener(new DownloadListener() {
            // Each event is recorded with whether it ran on the main looper.
            void add(String s) { told.add(s + (Looper.myLooper() == Looper.getMainLooper())); }
            public void onPaused() { add("paused "); }
            public void onStarted(long id) { add("started "); }
            public void onDeleted(long id) { add("deleted " + id + " "); }
            public void onUpdated(long id) { add("updated " + id + " "); }
            public void onFinished(long id) { add("finished " + id + " "); }
        });
        Download one = download(1, 1, "/x");
        assertTrue(dao.saveDownload(one) > 0);
        dao.saveDownload(download(2, 2, "/y"));
        // The url was saved with host "cdn12.host.example" but is expected back as
        // "cdn.host.example".
        assertEquals("http://cdn.host.example/1.mp3", dao.getDownload(1).url);

        // pauseActive is expected to report true and move download 2 from status 2 to status 4.
        assertTrue(dao.pauseActive());
        assertEquals(4, dao.getDownload(2).status);
        one.currentSize = 99;
        dao.updateDownload(one);
        // A size change is expected to raise onUpdated; moving to status 8 raises onFinished
        // instead.
        one.status = 8;
        dao.updateDownload(one);
        dao.deleteDownload(2);
        // Deleting an id that was never saved raises no event, as the expected string below shows.
        dao.deleteDownload(3);
        // No event is delivered until the main looper runs, so listeners are always called from
        // posted tasks.
        assertTrue(told.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[paused true, updated 1 true, finished 1 true, deleted 2 true]", told.toString());
        assertEquals(99, dao.getDownload(1).currentSize);
        assertNull(dao.getDownload(2));
    }

    @Test
    public void completedDownloadsAndMissingFiles() throws Exception {
        File kept = File.createTempFile("kept", ".mp3");
        dao.saveDownload(download(1, 8, kept.getPath()));
        dao.saveDownload(download(2, 8, kept.getPath() + ".gone"));
        // A download with status 1 and no file path is stored alongside the two status-8 ones.
        dao.saveDownload(download(3, 1, null));
        assertEquals(2, dao.countCompleted());
        List<Program> done = dao.getCompletedDownloads();
        // Download 2, the one with the missing file, is expected first, and the kept path must
        // appear as the high-quality download path of the second.
        assertEquals(2L, done.get(0).id);
        assertEquals(kept.getPath(), done.get(1).files.highQuality.downloadPath);

        // This removes the status-8 entry whose file is gone and also the pathless download 3,
        // leaving one completed download.
        dao.removeMissingFiles();
        assertEquals(1, dao.countCompleted());
        assertNull(dao.getDownload(3));

        DownloadHistory history = AppComponents.getInstance().downloadHistory;
        ContentValues row = new ContentValues();
        // The column name "progam_id" is used as the table defines it.
        row.put("progam_id", 7L);
        assertTrue(history.database.insert("download_history", row) > 0);
        // The second insert of the same program id returns -1, so the table rejects duplicates.
        assertEquals(-1, history.database.insert("download_history", row));
        assertTrue(history.isDownloaded(7));
        assertFalse(history.isDownloaded(8));
    }
}
