/*
 * Runs scene types 56, 47 and 144, a server-pushed sync, the stats reporter and auto-auth against
 * a ContentStandIn server. Unlike the connection test, the service wrapper is built straight from
 * onBind and set on AppComponents, with no bindService callback. Every test starts with a session
 * for uid 42 whose key 14 holds "expired". The await helper advances the main looper clock while
 * polling, so delayed main-thread tasks also run. The sync helper needs a finished PageScene
 * before it asks the server to push new data.
 */
package com.dorvinia.subfm.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.download.DownloadStat;
import com.dorvinia.subfm.download.DownloadTiming;
import com.dorvinia.subfm.net.AppServices;
import com.dorvinia.subfm.net.RemoteServiceProxy;
import com.dorvinia.subfm.net.SessionInfo;
import com.dorvinia.subfm.proto.WatcherEvent;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.socket.RequestInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Scenes 56, 47 and 144, the sync, the stats report and the auto-auth against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private ContentStandIn server;
    private ServiceController<CoreService> service;
    private AppComponents store;
    /** errType, errCode and type of each scene that ended. */
    private final List<List<Integer>> ended = new ArrayList<List<Integer>>();

    @Before
    public void bindCoreService() throws Exception {
        server = new ContentStandIn(ContentStandIn.DATA);
        System.setProperty("socket.host", "127.0.0.1");
        System.setProperty("socket.fallback", "127.0.0.1");
        System.setProperty("socket.ports", String.valueOf(server.getPort()));
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(CoreService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(null));
        shadowOf(Looper.getMainLooper()).idle();
        AppComponents.setService(new ServiceWrapper(RemoteServiceProxy.asInterface(service.get().onBind(null))));
        // OP_SYNC is registered as well, so ends of server-pushed syncs are recorded alongside the
        // sent scenes.
        for (int type : new int[] {56, 47, 144, RequestInfo.OP_SYNC}) {
            AppComponents.getSceneQueue().addCallback(type, (errType, errCode, errMsg, scene) -> ended.add(Arrays.asList(errType, errCode, scene.getType())));
        }
        store = AppComponents.getInstance();
        store.userSession.uid = 42;
        // The auto-auth test expects this stale value for key 14 to be replaced by the server's
        // session.
        store.userSession.put(14, "expired");
    }

    @After
    public void stop() {
        service.destroy();
        server.close();
        // Clears the wrapper so it does not outlive the service destroyed above.
        AppComponents.setService(null);
    }

    /**
     * Each round advances the main looper by 100 ms and sleeps 10 ms, for at most 1000 rounds. The
     * final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Unlike the exact count in the connection test, this accepts more ends than asked for.
     */
    private void awaitEnds(int count) throws InterruptedException {
        await(() -> ended.size() >= count);
    }

    /**
     * Saves a program with only an id, a name and a low-quality file "/a.mp3" under the given
     * radio.
     */
    private void storeProgram(long radioId, long id, String name) {
        store.programDao.saveProgram(radioId, GroupItem.newBuilder().setId(id).setName(name)
                .setFiles(FilesItem.newBuilder().setLowQuality(FileItem.newBuilder().setFile("/a.mp3").build()).build()).build());
    }

    private void sync() throws InterruptedException {
        // The PageScene's end is awaited first, so ended.get(1) below can only be the pushed sync.
        AppComponents.getSceneQueue().send(new PageScene(1001, 10));
        awaitEnds(1);
        server.signalNewData();
        awaitEnds(2);
        assertEquals(Arrays.asList(0, 0, RequestInfo.OP_SYNC), ended.get(1));
    }

    @Test
    public void pageSceneEnds() throws Exception {
        AppComponents.getSceneQueue().send(new PageScene(1001, 10));
        // Radio 7 is expected to end with errType 4 and errCode 1. containsAll is used because the
        // test does not fix the order of the two ends.
        AppComponents.getSceneQueue().send(new PageScene(7, 10));
        awaitEnds(2);
        assertTrue(ended.containsAll(Arrays.asList(Arrays.asList(0, 0, 56), Arrays.asList(4, 1, 56))));
    }

    @Test
    public void shareReportSceneEnds() throws Exception {
        AppComponents.getSceneQueue().send(new ShareReportScene(9001, "Greetings", 1, "listen"));
        awaitEnds(1);
        assertEquals(Arrays.asList(0, 0, 144), ended.get(0));
    }

    @Test
    public void programUpdateWritesTheCountsToTheTableAndTheCache() throws Exception {
        storeProgram(1001, 9001, "Greetings");
        AppComponents.getSceneQueue().send(new ProgramUpdateScene(Collections.singletonList(9001L)));
        awaitEnds(1);
        assertEquals(Arrays.asList(0, 0, 47), ended.get(0));
        assertEquals(12, store.programDao.getProgram(9001).downloadCount);
        assertEquals(1, store.programDao.getProgram(9001).favorite);
        // Clearing the cache makes the next reads go to the table, so the counts below prove they
        // were written there and not only cached.
        store.programDao.programCache.clear();
        assertEquals(5, store.programDao.getProgram(9001).laudedCount);
        assertEquals(30, store.programDao.getProgram(9001).replayCount);
    }

    @Test
    public void syncAppliesEveryItemKindThenEnds() throws Exception {
        // Radio 1004 is stored locally, and the sync is expected to delete it; radio 1001 is
        // expected to be renamed.
        store.radioDao.saveRadio(RadioItem.newBuilder().setId(1001).setName("Old").build());
        store.radioDao.saveRadio(RadioItem.newBuilder().setId(1004).setName("Gone").build());
        storeProgram(1001, 9002, "At the station");
        sync();
        assertEquals("Story Time", store.radioDao.getRadio(1002).name);
        // The sync also writes session values: 2 under key 18, 1003L under key 10 and "0a17" under
        // key 13.
        assertEquals(2, store.userSession.get(18));
        assertEquals(1003L, store.userSession.get(10));
        assertEquals("My Radio", store.radioDao.getRadio(1003).name);
        assertNull(store.radioDao.getRadio(1004));
        assertEquals("Morning English", store.radioDao.getRadio(1001).name);
        assertEquals("The lighthouse keeper", store.programDao.getProgram(9101).name);
        assertEquals("At the train station", store.programDao.getProgram(9002).name);
        assertEquals("Learning English", store.groupDbHelper.getGroup(501).title);
        assertEquals("0a17", store.userSession.get(13));
    }

    @Test
    public void aRenameReachesTheTableWhenTheProgramIsNotCached() throws Exception {
        storeProgram(1001, 9002, "At the station");
        // With the program out of the cache, the rename must be written to the table. Clearing
        // again after the sync makes the read come from the table too.
        store.programDao.programCache.clear();
        sync();
        store.programDao.programCache.clear();
        assertEquals("At the train station", store.programDao.getProgram(9002).name);
    }

    @Test
    public void statsAreSentAsAWatcherReport() throws Exception {
        DownloadStat download = new DownloadStat();
        download.programId = 9001;
        download.host = "cdn.example";
        DownloadTiming timing = new DownloadTiming();
        timing.programId = 9001;
        timing.totalBytes = 4096;
        AppServices.getInstance().reporter.report(10301, -1, null, download);
        AppServices.getInstance().reporter.report(10302, -1, null, timing);
        await(() -> server.reports.size() >= 2);
        List<WatcherEvent> reports = server.reports;
        // Only the last two reports are checked, so any earlier reports the server holds do not
        // matter. DownloadStat's programId and host are expected as the event's id and ip, with
        // ifSuc 1.
        WatcherEvent downloaded = reports.get(reports.size() - 2);
        assertEquals(Arrays.asList(10301, 9001L, "cdn.example", 1),
                Arrays.asList(downloaded.getActionId(), downloaded.getId(), downloaded.getIp(), downloaded.getIfSuc()));
        assertEquals(4096, reports.get(reports.size() - 1).getUploadSize());
    }

    @Test
    public void autoAuthStoresTheSession() throws Exception {
        SessionInfo session = new SessionInfo();
        // The test waits until the session object is filled in. The same value must also replace
        // "expired" under session key 14.
        AppComponents.getService().reqResp.registerAutoAuth(session, null, 1, 0);
        await(() -> session.getSession() != null);
        assertEquals("5e5510a42", session.getSession());
        assertEquals("5e5510a42", store.userSession.get(14));
    }
}
