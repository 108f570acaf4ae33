package com.dorvinia.subfm.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.notification.NotificationObserver;
import com.dorvinia.subfm.service.download.ProgramDownloadService;
import com.dorvinia.subfm.util.database.DownloadDao;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Program downloads from the stand-in CDN on 127.0.0.1, through the download service's downloader. */
@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final byte[] content = new byte[100000];
    private HttpStandIn server;
    private HttpDownloader downloader;
    private DownloadDao dao;

    @Before
    public void setUp() throws IOException {
        new Random(7).nextBytes(content);
        File served = dir.newFolder("served");
        Files.write(new File(served, "p.mp3").toPath(), content);
        server = new HttpStandIn(served);
        System.setProperty("cdn.hosts", server.host());
        downloader = Robolectric.setupService(ProgramDownloadService.class).downloader;
        dao = AppComponents.getInstance().downloadDao;
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a host list set here does not carry into other test classes.
        System.clearProperty("cdn.hosts");
    }

    private Download program(long programId, String file) {
        Download download = new Download();
        download.programId = programId;
        download.url = "http://cdn/" + file;
        download.size = content.length;
        // Rows start at status 1; a removed program is expected to keep it.
        download.status = 1;
        dao.saveDownload(download);
        return download;
    }

    private File path(long programId) {
        return new File(dir.getRoot(), programId + ".mp3");
    }

    private Download awaitRow(long programId, int status) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Download row = dao.getDownload(programId);
            // Waits for both the status and a null downloadThread, so the file is never read while
            // the thread may still write. Idling the main looper first lets anything posted to the
            // main thread run before the row is read.
            if (row.status == status && downloader.downloadThread == null) {
                return row;
            }
            Thread.sleep(10);
        }
        // fail throws, so the return below is never reached.
        fail("program " + programId + " never reached status " + status);
        return null;
    }

    private static int deadPort() throws IOException {
        // Binds an ephemeral loopback port and closes it on return, leaving a port nothing listens
        // on.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void queueDropsDuplicatesAndRemovedPrograms() throws Exception {
        Download removed = program(1, "p.mp3");
        program(2, "p.mp3");
        downloader.addTask(removed, path(1).getPath());
        downloader.addTask(removed, path(1).getPath());
        downloader.addTask(dao.getDownload(2), path(2).getPath());
        // The same Download is added twice and then removed, so only program 2 should download.
        // Program 1's file must never appear, and its row must keep status 1.
        downloader.removeTask(removed);
        downloader.startDownload();

        Download row = awaitRow(2, 8);
        assertArrayEquals(content, Files.readAllBytes(path(2).toPath()));
        assertEquals(content.length, row.currentSize);
        assertEquals(path(2).getAbsolutePath(), row.filePath);
        assertFalse(path(1).exists());
        assertEquals(1, dao.getDownload(1).status);
    }

    @Test
    public void downloadResumesFromTheBytesOnDiskThroughARedirect() throws Exception {
        // Answers 302 to /p.mp3 with no body (length -1), so the download must follow the Location
        // header.
        server.createContext("/moved.mp3", exchange -> {
            exchange.getResponseHeaders().set("Location", "http://" + server.host() + "/p.mp3");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        // 30000 zero bytes already on disk. The result must keep those zeros and append content
        // from offset 30000, which shows the downloader resumed from the file's length after the
        // redirect instead of rewriting it.
        Files.write(path(3).toPath(), new byte[30000]);
        downloader.addTask(program(3, "moved.mp3"), path(3).getPath());
        downloader.startDownload();

        awaitRow(3, 8);
        byte[] written = Files.readAllBytes(path(3).toPath());
        assertArrayEquals(new byte[30000], Arrays.copyOf(written, 30000));
        assertArrayEquals(Arrays.copyOfRange(content, 30000, content.length),
                Arrays.copyOfRange(written, 30000, written.length));
    }

    @Test
    public void aServerIgnoringTheRangeHasTheWholeFileWrittenFromTheStart() throws Exception {
        // Answers 200 with every byte regardless of any Range header.
        server.createContext("/whole.mp3", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        // 30000 correct bytes already on disk. The expected result is exactly the 100000 served
        // bytes, not 130000, so a 200 reply to a resume must be written from the start.
        Files.write(path(8).toPath(), Arrays.copyOf(content, 30000));
        downloader.addTask(program(8, "whole.mp3"), path(8).getPath());
        downloader.startDownload();

        assertEquals(content.length, awaitRow(8, 8).size);
        assertArrayEquals(content, Files.readAllBytes(path(8).toPath()));
    }

    @Test
    public void pauseByProgramIdStopsTheRunningDownload() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Sends the first 8192 bytes, flushes, then holds back the rest for up to 10 seconds. The
        // catch absorbs the failure when the client closes the connection first.
        server.createContext("/slow.mp3", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content, 0, 8192);
                out.flush();
                release.await(10, TimeUnit.SECONDS);
                out.write(content, 8192, content.length - 8192);
            } catch (InterruptedException | IOException e) {
                // the downloader hung up
            }
        });
        downloader.addTask(program(4, "slow.mp3"), path(4).getPath());
        downloader.startDownload();

        // One-element arrays act as out-parameters for queryProgress.
        long[] id = {4};
        int[] position = {0};
        int[] size = {0};
        // Sets the id to 4 before each call, so every query asks about program 4 whatever the
        // previous call left in the array. Loops until some bytes are reported or 30 seconds pass.
        for (long end = System.currentTimeMillis() + 30000; position[0] == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            id[0] = 4;
            downloader.queryProgress(id, position, size, new float[1], new boolean[1]);
        }
        assertTrue(position[0] > 0);
        assertEquals(content.length, size[0]);
        // The pause lands while the server is still holding back the body. The release comes only
        // afterwards, so the downloader meets the pause mid-transfer.
        downloader.setPaused(4, true);
        release.countDown();

        Download row = awaitRow(4, 4);
        assertTrue(downloader.isPaused());
        // The paused row's currentSize must be short of the full length and equal to the file's
        // length on disk.
        assertTrue(row.currentSize < content.length);
        assertEquals(row.currentSize, path(4).length());
    }

    @Test
    public void twoFailuresMoveTheDownloadToTheNextCdn() throws Exception {
        // The first host refuses connections and the second is live. The row's URL is expected to
        // be rewritten to the live host once the download completes there.
        System.setProperty("cdn.hosts", "127.0.0.1:" + deadPort() + "," + server.host());
        downloader.addTask(program(5, "p.mp3"), path(5).getPath());
        downloader.startDownload();

        Download row = awaitRow(5, 8);
        assertEquals("http://" + server.host() + "/p.mp3", row.url);
        assertArrayEquals(content, Files.readAllBytes(path(5).toPath()));
    }

    @Test
    public void networkAndDiskFailuresReachTheNotificationCenter() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final List<String> heard = new ArrayList<String>();
        NotificationObserver observer = new NotificationObserver() {
            @Override
            public void onEvent(String key, Object value) {
                heard.add(key + " " + value);
            }

            @Override
            public Context getObserverContext() {
                return context;
            }
        };
        // Both keys feed one observer, which records "key value". The value compared below is the
        // program id.
        AppComponents.getNotificationCenter().addObserver("downloadProgramNetworkError", observer);
        AppComponents.getNotificationCenter().addObserver("downloadProgramIOError", observer);
        try {
            // With only the unreachable host, program 6 ends at status 4 and must raise the
            // network-error event.
            System.setProperty("cdn.hosts", "127.0.0.1:" + deadPort());
            downloader.addTask(program(6, "p.mp3"), path(6).getPath());
            downloader.startDownload();
            awaitRow(6, 4);

            // Linux's /dev/full fails every write with "No space left on device".
            System.setProperty("cdn.hosts", server.host());
            // The fetch itself succeeds, but writing the target fails, so program 7 ends at status
            // 4 with the IO-error event.
            downloader.addTask(program(7, "p.mp3"), "/dev/full");
            downloader.startDownload();
            awaitRow(7, 4);
            // Delivers notifications posted to the main thread before the recorded list, in order,
            // is compared.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("downloadProgramNetworkError 6", "downloadProgramIOError 7"), heard);
        } finally {
            // Removes the observers registered under this context even when an assertion fails, so
            // they do not outlive the test.
            AppComponents.getNotificationCenter().removeObservers(context);
        }
    }
}
