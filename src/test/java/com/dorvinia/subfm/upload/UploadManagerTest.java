/*
 * Tests the UploadManager singleton sending a record file in chunks to an HttpStandIn server at
 * the address set in "upload.url". A seeded random file of three full chunks plus 100 bytes is
 * written to a temporary folder; a ".prop" file beside it holds saved progress. finish waits out
 * every upload pass, including passes started later from the main thread. Each test then checks
 * the bytes the server stored, whether the progress file remains, and how many upload sessions
 * were opened.
 */
package com.dorvinia.subfm.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.standin.UploadStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.net.RemoteServiceProxy;
import com.dorvinia.subfm.proto.WatcherEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private HttpStandIn http;
    private UploadManager manager;
    private File file;
    private File prop;
    /**
     * The extra 100 bytes make the last of the four chunks a partial one.
     */
    private final byte[] bytes = new byte[3 * UploadManager.CHUNK_SIZE + 100];

    @Before
    public void setUp() throws Exception {
        http = new HttpStandIn(temp.newFolder("server"));
        System.setProperty("upload.url", "http://" + http.host() + "/upload");
        // A fixed seed gives the same bytes on every run.
        new Random(7).nextBytes(bytes);
        file = new File(temp.newFolder("records"), "alert.amr");
        prop = new File(file.getParent(), "alert.amr.prop");
        Files.write(file.toPath(), bytes);
        manager = UploadManager.getInstance();
    }

    @After
    public void tearDown() {
        http.stop();
        System.clearProperty("upload.url");
    }

    /**
     * The session length in milliseconds is passed to UploadStandIn; 0 makes sessions end as they
     * open.
     */
    private UploadStandIn serve(long sessionMillis) {
        UploadStandIn server = new UploadStandIn(http.folder, sessionMillis);
        http.createContext("/upload", server);
        return server;
    }

    /** Waits for the passes the manager runs, those chained through the main thread included. */
    private void finish() throws InterruptedException {
        Thread thread;
        do {
            // The thread is read under the manager's own lock, because the manager sets it from
            // other threads.
            synchronized (manager.lock) {
                thread = manager.uploadThread;
            }
            // Each join is bounded at 20 s. Idling the main looper afterwards lets any pass posted
            // there start a new thread, and the loop repeats until none is running.
            if (thread != null)
                thread.join(20000);
            shadowOf(Looper.getMainLooper()).idle();
        } while (thread != null);
    }

    private byte[] stored(String name) throws Exception {
        return Files.readAllBytes(new File(http.folder, name).toPath());
    }

    @Test
    public void queuedUploadIsSentWholeAndItsStatsReportedAs10501() throws Exception {
        serve(60000);
        // The content server and core service are needed here because the upload stats are
        // reported as a watcher event to that server.
        ContentStandIn content = new ContentStandIn(ContentStandIn.DATA);
        System.setProperty("socket.host", "127.0.0.1");
        System.setProperty("socket.fallback", "127.0.0.1");
        System.setProperty("socket.ports", String.valueOf(content.getPort()));
        ServiceController<CoreService> core = Robolectric.buildService(CoreService.class).create();
        AppComponents.setService(new ServiceWrapper(RemoteServiceProxy.asInterface(core.get().onBind(null))));
        try {
            manager.addUpload(file.getPath(), "alert.amr");
            finish();
            assertArrayEquals(bytes, stored("alert.amr"));
            // A whole upload removes its progress file.
            assertFalse(prop.exists());
            // Polls for up to about ten seconds for the report to reach the content server.
            for (int i = 0; i < 1000 && content.reports.isEmpty(); i++)
                Thread.sleep(10);
            WatcherEvent event = content.reports.get(content.reports.size() - 1);
            // Expects action 10501, an upload size equal to the file's 3 * CHUNK_SIZE + 100 bytes,
            // and id 1.
            assertEquals(Arrays.asList(10501, (long) bytes.length, 1L),
                    Arrays.asList(event.getActionId(), event.getUploadSize(), event.getId()));
        } finally {
            // Runs even when an assert fails, so the service, the server and the wrapper never
            // outlive this test.
            core.destroy();
            content.close();
            AppComponents.setService(null);
        }
    }

    @Test
    public void cutOffUploadGoesOnFromItsSavedOffset() throws Exception {
        UploadStandIn server = new UploadStandIn(http.folder, 60000);
        AtomicBoolean cut = new AtomicBoolean(true);
        AtomicInteger chunks = new AtomicInteger();
        http.createContext("/upload", exchange -> {
            // While cut is set, the first chunk request goes through and every later one gets a
            // 503. The body is drained first so the client finishes writing before the refusal.
            if (cut.get() && exchange.getRequestURI().getPath().endsWith("/chunk") && chunks.incrementAndGet() > 1) {
                exchange.getRequestBody().readAllBytes();
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            } else {
                server.handle(exchange);
            }
        });
        manager.addUpload(file.getPath(), "alert.amr");
        finish();
        UploadItem saved = new UploadItem(0, file.getPath(), "alert.amr");
        assertTrue(saved.readProps(prop));
        // Only the accepted first chunk is counted as uploaded in the saved progress.
        assertEquals(UploadManager.CHUNK_SIZE, saved.uploadedSize);

        cut.set(false);
        manager.addUpload(file.getPath(), "alert.amr");
        finish();
        assertArrayEquals(bytes, stored("alert.amr"));
        // The resumed pass completes the file within the session opened by the first pass.
        assertEquals(1, server.sessionsOpened());
    }

    @Test
    public void uploadPastItsTimeoutIsDropped() throws Exception {
        // Sessions end as they open: the first chunk is refused and the pass stops with a session.
        UploadStandIn server = serve(0);
        manager.addUpload(file.getPath(), "alert.amr");
        finish();
        // The refused pass leaves its progress file in place.
        assertTrue(prop.exists());

        manager.addUpload(file.getPath(), "alert.amr");
        finish();
        // The second pass drops the upload instead of sending it: the progress file is deleted, no
        // second session is opened, one row is returned by store.query(5), and nothing is stored
        // on the server.
        assertFalse(prop.exists());
        assertEquals(1, server.sessionsOpened());
        try (Cursor dropped = manager.store.query(5)) {
            assertEquals(1, dropped.getCount());
        }
        assertFalse(new File(http.folder, "alert.amr").exists());
    }

    @Test
    public void nothingIsSentWhilePausedAndResumingSendsTheQueue() throws Exception {
        UploadStandIn server = serve(60000);
        File note = new File(file.getParent(), "note.amr");
        Files.write(note.toPath(), new byte[] { 1, 2, 3 });
        // Both uploads are queued while paused; finish must return with no session opened.
        manager.setPaused(true);
        manager.addUpload(file.getPath(), "alert.amr");
        manager.addUpload(note.getPath(), "note.amr");
        finish();
        assertTrue(manager.isPaused());
        assertEquals(0, server.sessionsOpened());

        // Resuming alone, with no new addUpload, sends both queued files whole.
        manager.setPaused(false);
        finish();
        assertArrayEquals(bytes, stored("alert.amr"));
        assertArrayEquals(new byte[] { 1, 2, 3 }, stored("note.amr"));
    }
}
