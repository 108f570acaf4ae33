package com.dorvinia.subfm;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.standin.UploadStandIn;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.audioengine.MediaPlayerService;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.model.Program;
import com.gardera.bbcenglish.R;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The README's start command (mvn -q -B test -Dtest=StartApp): runs the app in Robolectric, its
 * host here, against the stand-in servers on 127.0.0.1, opens each tab of the launcher and prints
 * what each screen shows. Robolectric has already built the Application from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * TABS[i] opens SCREENS[i]; the two arrays keep the same order and length.
     */
    private static final int[] TABS = {R.id.sub_navibar_home_page_layout, R.id.sub_navibar_download_layout,
            R.id.sub_navibar_history_layout, R.id.sub_navibar_setting_layout};
    private static final int[] SCREENS = {R.id.sub_main_home_page_fragment, R.id.sub_main_download_fragment,
            R.id.sub_main_history_fragment, R.id.sub_main_setting_fragment};

    /** Starts the stand-in content server and points the app's socket settings at it. */
    public static ContentStandIn startContentServer() throws IOException {
        ContentStandIn server = new ContentStandIn(ContentStandIn.DATA);
        // run and the tests call this before handCoreService.
        System.setProperty("socket.host", "127.0.0.1");
        System.setProperty("socket.fallback", "127.0.0.1");
        System.setProperty("socket.ports", String.valueOf(server.getPort()));
        return server;
    }

    /** Hands Robolectric the core service's binder, as a device would, and lets the app bind again. */
    public static ServiceController<CoreService> handCoreService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class).create();
        ComponentName core = new ComponentName(app, CoreService.class);
        // Mapped before the disconnect below so the rebind gets this binder; connection 0 is the
        // one the start bound.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, CoreService.class), core, service.get().onBind(null));
        // The app bound the core service at its start; the host restarts it, and the app binds again.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(core);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** Hands Robolectric the player service's binder, as a device would. */
    public static void handPlayerService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlayerService.class),
                new ComponentName(app, MediaPlayerService.class),
                Robolectric.buildService(MediaPlayerService.class).create().get().onBind(null));
    }

    /**
     * Idles the main looper every 10 ms while real time passes for the servers' threads; 1500
     * gives 150 rounds, below 10 none.
     */
    private static void runFor(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Depth first; a view that is not VISIBLE hides its whole subtree, and empty texts are left
     * out.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void run() throws Exception {
        PrintStream console = System.out;
        // Both streams are silenced so only what is printed to console shows.
        PrintStream quiet = new PrintStream(OutputStream.nullOutputStream());
        System.setOut(quiet);
        System.setErr(quiet);
        ContentStandIn content = startContentServer();
        HttpStandIn http = new HttpStandIn(Files.createTempDirectory("subfm-http").toFile());
        http.createContext("/upload", new UploadStandIn(http.folder, 60000));
        // The CDN, upload and version URLs all point at the HttpStandIn, set before the activity
        // starts.
        System.setProperty("cdn.hosts", http.host());
        System.setProperty("upload.url", "http://" + http.host() + "/upload");
        System.setProperty("version.url", "http://" + http.host() + "/setting/version");
        ServiceController<CoreService> service = handCoreService();
        console.println("Content server on 127.0.0.1:" + content.getPort() + ", HTTP and upload stand-ins on " + http.host());
        // setup() takes the activity through create, start and resume.
        SubMainActivity activity = Robolectric.buildActivity(SubMainActivity.class).setup().get();
        // The home screen refreshes the program lists half a second after it is created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Gives the refresh's replies time to arrive.
        runFor(1500);
        // On the home tab the first radio's row is tapped, then its first program's row; the device
        // (Robolectric's media player) is told the program's source so that it can prepare it.
        handPlayerService();
        activity.findViewById(TABS[0]).performClick();
        ListView radios = (ListView) activity.findViewById(R.id.xListView);
        // Position 1 is the first radio row; position 0 is the list's header.
        radios.performItemClick(radios.getChildAt(1), 1, radios.getItemIdAtPosition(1));
        AlertDialog programs = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Program program = (Program) programs.getListView().getItemAtPosition(0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(program.files.lowQuality.file),
                new ShadowMediaPlayer.MediaInfo(program.duration * 1000, 0));
        shadowOf(programs).clickOnItem(0);
        runFor(200);
        console.println("Tapped " + shadowOf(programs).getTitle() + " / " + program.name + ": the player is "
                + (AppComponents.getPlayer().getState() == PlayerServiceManager.STATE_PLAYING ? "playing" : "not playing"));
        // Each tab is opened, given 200 ms, and its screen's visible texts printed.
        for (int tab = 0; tab < TABS.length; tab++) {
            View tabView = activity.findViewById(TABS[tab]);
            tabView.performClick();
            runFor(200);
            StringBuilder shown = new StringBuilder();
            collectTexts(activity.findViewById(SCREENS[tab]), shown);
            // The tab's second child is its label.
            console.println("== " + ((TextView) ((ViewGroup) tabView).getChildAt(1)).getText() + " tab");
            console.print(shown);
        }
        service.destroy();
        http.stop();
        content.close();
    }
}
