/*
 * Checks that the splash ad config requested during app start ends up in splase_ad.json under the
 * app's files dir, and that other replies leave no file behind. A class-wide temporary folder
 * holds a JSON body and a plain-text body, which an HttpStandIn server serves. The splash.ad.url
 * system property points at the JSON body for the whole class and is restored afterwards. Each
 * test first joins the AdManager.requestAd threads, so the start's own request has finished before
 * anything is read or deleted.
 */
package com.dorvinia.subfm.Sub.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.subfm.util.HttpUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The app's start asks the HTTP stand-in for the splash ad config; SplashAdHandler stores a 200 JSON reply only. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdHandlerTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static HttpStandIn server;
    /**
     * The property's previous value, as returned by System.setProperty. Null means it was unset,
     * which is why stop clears the property instead of setting it back.
     */
    private static String setting;
    /**
     * Built per test instance, so it points into the files dir of the application Robolectric
     * creates for that test.
     */
    private final File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "splase_ad.json");

    @BeforeClass
    public static void serve() throws Exception {
        // The exact bytes the first test expects to read back from the stored file.
        Files.write(folder.newFile("ad").toPath(), "{\"err_code\":0,\"splash\":\"a.png\"}".getBytes());
        Files.write(folder.newFile("text").toPath(), "no ad today".getBytes());
        server = new HttpStandIn(folder.getRoot());
        setting = System.setProperty("splash.ad.url", url("ad"));
    }

    @AfterClass
    public static void stop() {
        // Leaves the property as it was before the class ran, so later test classes see no ad URL
        // they did not set.
        if (setting == null) System.clearProperty("splash.ad.url"); else System.setProperty("splash.ad.url", setting);
        server.stop();
    }

    private static String url(String name) {
        return "http://" + server.host() + "/" + name;
    }

    /** Waits for the ad requests of the app's start. */
    private void awaitRequests() throws InterruptedException {
        // Takes a snapshot of the live threads, so a request thread that has already ended is
        // simply not joined. The 10-second bound keeps a stuck request from hanging the run.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("AdManager.requestAd")) {
                thread.join(10000);
            }
        }
    }

    @Test
    public void startStoresTheAdConfig() throws Exception {
        awaitRequests();
        assertEquals("{\"err_code\":0,\"splash\":\"a.png\"}", new String(Files.readAllBytes(stored.toPath())));
    }

    @Test
    public void non200AndNonJsonRepliesStoreNothing() throws Exception {
        awaitRequests();
        // The delete must succeed, which also shows the start's request stored the file before the
        // two manual requests below run.
        assertTrue(stored.delete());
        // a 206 reply with the JSON body
        HttpUtil.request(url("ad"), HttpUtil.getClient("ad"), Collections.singletonMap("Range", "bytes=0-"), new SplashAdHandler());
        // This request sends no headers, so it is the non-JSON body, not a Range-induced status,
        // that has to keep the file from being written.
        HttpUtil.request(url("text"), HttpUtil.getClient("ad"), null, new SplashAdHandler());
        assertFalse(stored.exists());
    }
}
