package com.dorvinia.subfm.Sub.activitis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.LizhiFMApplication;
import com.dorvinia.subfm.StartApp;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.core.ServiceWrapper;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.protocol.RadioItem;
import com.dorvinia.subfm.request.ChannelRequest;
import com.dorvinia.subfm.scene.GroupInfoScene;
import com.gardera.bbcenglish.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The launcher and its home screen, against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class SubMainActivityTest {
    private ContentStandIn server;
    private ServiceController<CoreService> service;
    /** The ids asked for by the scenes 54 that ended (radios, and the groups their replies name). */
    private final List<Long> infoEnds = new ArrayList<Long>();
    /**
     * Counts ended scenes of type 55; the refresh tests wait until three of them have ended.
     */
    private int dataEnds;
    private SubMainActivity activity;

    @Before
    public void startServers() throws Exception {
        server = StartApp.startContentServer();
        service = StartApp.handCoreService();
        // Type 54 scenes are read as GroupInfoScene with a ChannelRequest body, and their channel
        // id is recorded whether or not the scene ended with an error; the 55 callback likewise
        // counts every end.
        AppComponents.getSceneQueue().addCallback(54, (errType, errCode, errMsg, scene) ->
                infoEnds.add(((ChannelRequest) ((GroupInfoScene) scene).request.getRequestBody()).channelId));
        AppComponents.getSceneQueue().addCallback(55, (errType, errCode, errMsg, scene) -> dataEnds++);
    }

    @After
    public void stop() {
        // Runs after every test, failed ones included, so each test gets its own server and core
        // service.
        service.destroy();
        server.close();
    }

    private void start() {
        activity = Robolectric.buildActivity(SubMainActivity.class).setup().get();
    }

    /**
     * Idles the main looper and sleeps 10 ms up to 1000 times, about ten seconds, and stops as
     * soon as the condition holds; the final assert fails the test if it never did.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.xListView);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub_main_home_page_fragment).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sub_main_history_fragment).getVisibility());
        assertEquals("SubFM", text(activity.findViewById(R.id.header), R.id.header_title));
        // The environment label is hidden outside a debug build.
        assertEquals(View.GONE, activity.findViewById(R.id.test).getVisibility());
        activity.findViewById(R.id.sub_navibar_history_layout).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.sub_main_home_page_fragment).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub_main_history_fragment).getVisibility());
        View menu = new View(activity);
        // Any view passed in shows and then hides the menu layout.
        activity.onShowMenuView(menu);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub_main_menu_layout).getVisibility());
        activity.onHideMenuView(menu);
        assertEquals(View.GONE, activity.findViewById(R.id.sub_main_menu_layout).getVisibility());
        // Back finishes the activity even while the history tab is shown.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * getCount includes the list's header and footer rows, hence the minus 2; the header is also
     * why the first radio's row is child 1.
     */
    private int rows() {
        return list().getCount() - 2;
    }

    @Test
    public void homeListPagesTenRadiosAtATimeAndAsksEachOnesInfo() throws Exception {
        // Radios 1001 to 1003 are stored before the test starts; with the 22 saved here, the list
        // holds 25.
        List<Long> stored = new ArrayList<Long>(Arrays.asList(1001L, 1002L, 1003L));
        for (long id = 2001; id <= 2022; id++) {
            AppComponents.getInstance().radioDao.saveRadio(RadioItem.newBuilder().setId(id).setName("Radio " + id).build());
            stored.add(id);
        }
        start();
        assertEquals(10, rows());
        // Each radio shown gets an info scene: the first page's ten before any footer click, and
        // all 25 by the end.
        await(() -> infoEnds.containsAll(stored.subList(0, 10)));
        View footer = activity.findViewById(R.id.xlistview_footer_content);
        // Each footer click adds a page of at most ten rows, going from 10 to 20 and then the last
        // 5 to make 25, after which the footer hides.
        footer.performClick();
        assertEquals(20, rows());
        footer.performClick();
        assertEquals(25, rows());
        assertEquals(View.GONE, footer.getVisibility());
        await(() -> infoEnds.containsAll(stored));
    }

    @Test
    public void aRadiosInfoReplyRefreshesItsRow() throws Exception {
        ServiceWrapper bound = AppComponents.getService();
        // With no service set while the screen starts, row 1 shows the bare id 1001; the reply to
        // the info scene sent after the service is back must set its name and a program count of
        // 3.
        AppComponents.setService(null);
        start();
        shadowOf(Looper.getMainLooper()).idle();
        View row = list().getChildAt(1);
        assertEquals("1001", text(row, R.id.name));
        AppComponents.setService(bound);
        AppComponents.getSceneQueue().send(new GroupInfoScene(1001, 0));
        await(() -> "Morning English".equals(text(row, R.id.name)));
        assertEquals("Programs: 3", text(row, R.id.program));
    }

    private void pullDown() {
        long now = SystemClock.uptimeMillis();
        // Presses at y 10, drags to y 400 and releases there, all at x 50 with one event time;
        // this 390-pixel pull shows the refresh spinner.
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            list().dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], 50, touch[1], 0));
        }
    }

    @Test
    public void pullingDownAsksTheProgramListsThenStopsTheSpinnerAndShowsTheTime() throws Exception {
        start();
        pullDown();
        View spinner = activity.findViewById(R.id.xlistview_header_progressbar);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The spinner hides only after three program-list scenes have ended; the time label then
        // reads hours and minutes, and radio 1001 has 3 programs stored.
        await(() -> dataEnds == 3);
        assertEquals(View.GONE, spinner.getVisibility());
        assertTrue(text(list(), R.id.xlistview_header_time).matches("Last refresh: \\d\\d:\\d\\d"));
        assertEquals(3, AppComponents.getInstance().programDao.getGroupPrograms(1001).size());

        // A stored radio without an id has no details to ask its programs with.
        AppComponents.getInstance().radioDao.db.delete("radios", null);
        // The delete above, with a null where clause, emptied the radios table, so this id-less
        // radio is the only one stored.
        AppComponents.getInstance().radioDao.saveRadio(RadioItem.newBuilder().setName("No id").build());
        pullDown();
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void aDebugBuildShowsAndSwitchesTheEnvironment() {
        // Both are set before start(), so the new activity shows TESTING; a click on the label
        // flips it to PRODUCTION.
        LizhiFMApplication.debugMode = true;
        LizhiFMApplication.environment = LizhiFMApplication.Environment.TESTING;
        start();
        TextView label = (TextView) activity.findViewById(R.id.test);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("TESTING", label.getText().toString());
        label.performClick();
        assertEquals("PRODUCTION", label.getText().toString());
    }

    @Test
    public void tappingARadioShowsItsProgramsOnceTheStartRefreshStoredThemAndTappingOnePlaysIt() throws Exception {
        StartApp.handPlayerService();
        // Media info for the tapped program's file URL, 380000 ms long and ready without delay,
        // lets Robolectric's player prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://cdn/audio/asking-the-way.mp3"),
                new ShadowMediaPlayer.MediaInfo(380000, 0));
        start();
        // Advances the clock half a second so the home screen's delayed refresh runs; the radio's
        // dialog lists programs only once that refresh has stored them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await(() -> dataEnds == 3);
        // Position 1, the first row behind the header, is radio 1001.
        list().performItemClick(list().getChildAt(1), 1, 1001);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Morning English", shadowOf(dialog).getTitle().toString());
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerServiceManager.STATE_PLAYING, AppComponents.getPlayer().getState());
        // The history's first entry is the tapped program, 9003.
        assertEquals(9003, ((Program) AppComponents.getInstance().playListDao.getPlayList().get(0)).id);
    }
}
