/*
 * Drives the audio cache's ConnectionApi, taken from the HttpEngine singleton, against an
 * HttpStandIn server that serves a seeded 100000-byte a.mp3. Each job is submitted with a start
 * offset, the cache path DownloadCacheIndex derives from the URL, and a callback whose onFinished
 * releases a semaphore, so finishes are counted as permits. The tests check the bytes written, the
 * missing range the index records, and the Range header of a follow-up request. They also cover
 * pause, resume and cancel by task index, and the statistics broadcast aimed at
 * WatchDogPushReceiver.
 */
package com.dorvinia.subfm.audioengine.cache;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.subfm.audioengine.cache.index.DownloadCacheIndex;
import com.dorvinia.subfm.modelstat.WatchDogPushReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Semaphore;

/** The audio cache's jobs, through HttpEngine's engine, against the HTTP stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ConnectionApi engine = HttpEngine.getInstance().engine;
    private final byte[] data = new byte[100000];
    /**
     * Starts with no permits; each onFinished adds one, so availablePermits is the number of jobs
     * that reported completion.
     */
    private final Semaphore finishes = new Semaphore(0);
    private final TaskCallback callback = new TaskCallback() {
        @Override
        public void onFinished(Object extras) {
            finishes.release();
        }

        // Range notifications are ignored; the tests inspect the cache file and the index instead.
        @Override
        public void onRangeReady(BaseSplitTask task, long start, long end) {
        }
    };
    private HttpStandIn server;
    private String url;
    private File cache;

    @Before
    public void serve() throws IOException {
        // A fixed seed makes the served bytes the same on every run.
        new Random(8).nextBytes(data);
        Files.write(folder.newFile("a.mp3").toPath(), data);
        server = new HttpStandIn(folder.getRoot());
        url = "http://" + server.host() + "/a.mp3";
        // The engine writes to this path, and DownloadCacheIndex keeps its properties under the
        // same URL.
        cache = DownloadCacheIndex.cacheFile(url);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the request so callers can read the task index and the headers the engine put on it.
     */
    private RequestMessage submit(long offset) {
        RequestMessage request = new RequestMessage();
        request.url = url;
        engine.submit(request, offset, cache.getPath(), callback);
        return request;
    }

    private void awaitEnd(int index) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, then fails if the task is still
        // held.
        for (int i = 0; i < 500 && engine.containsTask(index); i++) {
            Thread.sleep(10);
        }
        assertFalse(engine.containsTask(index));
    }

    private byte[] cached() throws IOException {
        return Files.readAllBytes(cache.toPath());
    }

    @Test
    public void fetchesFromTheOffsetToTheEndAndIndexesWhatIsMissing() throws Exception {
        // A job from offset 60000 fetches to the end but leaves bytes 0 to 60000 absent. It
        // therefore ends without onFinished (zero permits), and the index records that gap as
        // 0-60000 under key 0.
        awaitEnd(submit(60000).index);
        assertArrayEquals(Arrays.copyOfRange(data, 60000, data.length), Arrays.copyOfRange(cached(), 60000, data.length));
        assertEquals("{0=0-60000}", DownloadCacheIndex.loadProperties(url).toString());
        assertEquals(0, finishes.availablePermits());
    }

    @Test
    public void aSecondSubmitAsksOnlyForWhatIsMissing() throws Exception {
        awaitEnd(submit(60000).index);
        // With 0-60000 recorded as missing, the second job's Range covers only that gap. After it
        // the whole file matches the served data and onFinished fires.
        RequestMessage second = submit(0);
        assertTrue(finishes.tryAcquire(5, SECONDS));
        assertEquals("bytes=0-60000", second.headers.get("Range"));
        assertArrayEquals(data, cached());
    }

    @Test
    public void aCompleteFileCallsOnFinishedWithoutARequest() throws Exception {
        // The first job fetches all 100000 bytes. The second finds the file complete, finishes
        // again and never gets a Range header.
        submit(0);
        assertTrue(finishes.tryAcquire(5, SECONDS));
        RequestMessage again = submit(0);
        assertTrue(finishes.tryAcquire(5, SECONDS));
        assertNull(again.headers.get("Range"));
        assertArrayEquals(data, cached());
    }

    @Test
    public void pauseHoldsTheFetchAndResumeGoesOn() throws Exception {
        int index = submit(0).index;
        // The pause comes right after submit. During the 300 ms sleep the task stays held and the
        // cache file stays empty, which shows no bytes were written while paused.
        engine.pause(index);
        Thread.sleep(300);
        assertTrue(engine.containsTask(index));
        assertEquals(0, cache.length());
        engine.resume(index);
        assertTrue(finishes.tryAcquire(5, SECONDS));
        assertArrayEquals(data, cached());
    }

    @Test
    public void cancelStopsTheFetch() throws Exception {
        int index = submit(0).index;
        engine.pause(index);
        Thread.sleep(300);
        // Cancelling the paused task removes it from the engine at once.
        engine.cancel(index);
        assertFalse(engine.containsTask(index));
        // The engine runs one task at a time: the next one ends only once the cancelled one stopped.
        awaitEnd(submit(0).index);
        // Only the second job reports, so exactly one permit shows the cancelled job never called
        // onFinished.
        assertEquals(1, finishes.availablePermits());
    }

    @Test
    public void theConnectionStatReachesWatchDogPushReceiver() throws Exception {
        submit(0);
        assertTrue(finishes.tryAcquire(5, SECONDS));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is the connection stat. It is expected to carry type 5 and a
        // downloadSize equal to the file's length.
        Intent stat = sent.get(sent.size() - 1);
        assertEquals(WatchDogPushReceiver.class.getName(), stat.getComponent().getClassName());
        assertEquals(5, stat.getIntExtra("type", 0));
        assertEquals(data.length, stat.getIntExtra("downloadSize", 0));
        // Idling the main looper runs work posted there, after which a WatchDogPushReceiver must
        // be among the registered receivers.
        shadowOf(Looper.getMainLooper()).idle();
        boolean registered = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            registered |= wrapper.broadcastReceiver instanceof WatchDogPushReceiver;
        }
        assertTrue(registered);
    }
}
