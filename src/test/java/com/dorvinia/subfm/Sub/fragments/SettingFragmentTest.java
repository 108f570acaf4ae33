package com.dorvinia.subfm.Sub.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.StartApp;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.util.database.StorageInfo;
import com.dorvinia.subfm.util.database.UserSession;
import com.gardera.bbcenglish.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The settings tab of the started app, its update check against the HTTP stand-in's version reply. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /**
     * These are matched against each running thread's class simple name, not its thread name, so
     * only threads of these classes are waited for.
     */
    private static final List<String> THREADS = Arrays.asList("SettingRefreshThread", "VersionFetchThread", "FileTaskThread");
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ContentStandIn content;
    private HttpStandIn http;
    private ServiceController<CoreService> core;
    private SubMainActivity activity;

    @Before
    public void startServers() throws Exception {
        content = StartApp.startContentServer();
        http = new HttpStandIn(folder.getRoot());
        System.setProperty("version.url", "http://" + http.host() + "/setting/version");
        core = StartApp.handCoreService();
    }

    @After
    public void stop() {
        System.clearProperty("version.url");
        core.destroy();
        http.stop();
        content.close();
    }

    /** Starts the app on its settings tab; its resume runs the automatic check. */
    private void start() throws InterruptedException {
        activity = Robolectric.setupActivity(SubMainActivity.class);
        activity.findViewById(R.id.sub_navibar_setting_layout).performClick();
        settle();
    }

    /** Lets the settings and update threads end and the main thread handle what they posted. */
    private void settle() throws InterruptedException {
        for (int round = 0; round < 3; round++) {
            // Each pass joins the named threads for up to 10000 ms each and then idles the looper;
            // three passes also catch a thread that was started while the looper was idled in an
            // earlier pass.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (THREADS.contains(thread.getClass().getSimpleName())) {
                    thread.join(10000);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Shows the settings tab again, after another one. */
    private void resumeSettings() throws InterruptedException {
        activity.findViewById(R.id.sub_navibar_home_page_layout).performClick();
        activity.findViewById(R.id.sub_navibar_setting_layout).performClick();
        settle();
    }

    private void version(int updateType) throws Exception {
        File file = new File(folder.getRoot(), "version" + updateType + ".json");
        // The reply names version 1.1 and carries the given updateType; the tests below change
        // updateType to get a dialog, no dialog or a repeated dialog.
        Files.write(file.toPath(), ("{\"versionName\":\"1.1\",\"updateType\":" + updateType
                + ",\"downloadUrl\":\"http://{host}/update/subfm-1.1.apk\"}").getBytes());
        http.versionFile = file;
    }

    private String row(int id, int textId) {
        return ((TextView) activity.findViewById(id).findViewById(textId)).getText().toString();
    }

    private AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Presses a dialog button; the dialog handles the press on the main thread. */
    private void press(AlertDialog dialog, int button) {
        // Presses the button through its view, as a tap would.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsVersionCodeAndStorageUsed() throws Exception {
        new File(StorageInfo.getDownloadDir()).mkdirs();
        // A 3000-byte file in the download folder should show as Formatter's size for 3000 bytes
        // in the storage row.
        Files.write(new File(StorageInfo.getDownloadDir(), "7.mp3").toPath(), new byte[3000]);
        start();
        assertEquals("1", row(R.id.sub_setting_check_update_btn, R.id.sub_setting_item_content));
        assertEquals(Formatter.formatFileSize(activity, 3000), row(R.id.sub_setting_download_path_btn, R.id.sub_setting_item_middle_text));
        activity.findViewById(R.id.sub_setting_download_path_btn).performClick();
        assertTrue(shadowOf(latestDialog()).getMessage().toString().startsWith(StorageInfo.getDownloadDir()));
    }

    @Test
    public void rowsSwitchNotificationsOpenFeedbackAndLogOut() throws Exception {
        UserSession session = AppComponents.getInstance().userSession;
        // The session is given a uid and two stored values, so the asserts after logout can check
        // what logout cleared.
        session.uid = 42;
        session.put(16, 1);
        session.put(14, "key");
        start();
        activity.findViewById(R.id.notification_button).performClick();
        assertEquals("Notifications off", ShadowToast.getTextOfLatestToast());
        assertFalse(AppConstants.getPreferences().getBoolean("sub_notification_switch", true));
        activity.findViewById(R.id.notification_button).performClick();
        assertEquals("Notifications on", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.feedback_button).performClick();
        // The feedback button starts a chooser, and the mail intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent message = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback: SubFM 1", message.getStringExtra(Intent.EXTRA_SUBJECT));
        activity.findViewById(R.id.logout_button).performClick();
        assertFalse(session.isLoggedIn());
        // A fresh UserSession reads the stored uid back from the database, so 0 shows that logout
        // cleared storage and not only memory.
        assertEquals(0, new UserSession(AppComponents.getInstance().databaseHelper).loadStoredUid());
        session.uid = 42;
        assertNull(session.get(14));
    }

    @Test
    public void sleepTimerCountsDownAsMinutesAndSecondsThenRests() throws Exception {
        start();
        assertEquals("Off", row(R.id.sub_setting_play_clock_btn, R.id.sub_setting_item_content));
        activity.findViewById(R.id.sub_setting_play_clock_btn).performClick();
        assertEquals(4, shadowOf(latestDialog()).getItems().length);
        shadowOf(latestDialog()).clickOnItem(0);
        // Item 0 starts a ten-minute timer; after 61 seconds of looper time it shows 600 - 61 =
        // 539 seconds, which is 08:59.
        assertEquals("10:00", row(R.id.sub_setting_play_clock_btn, R.id.sub_setting_item_content));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("08:59", row(R.id.sub_setting_play_clock_btn, R.id.sub_setting_item_content));
        activity.findViewById(R.id.sub_setting_play_clock_btn).performClick();
        // While the timer runs, the dialog has a fifth item that turns it off.
        assertEquals("Turn the timer off", shadowOf(latestDialog()).getItems()[4]);
        shadowOf(latestDialog()).clickOnItem(4);
        assertEquals("Off", row(R.id.sub_setting_play_clock_btn, R.id.sub_setting_item_content));
        // a program plays when the timer ends
        FileItem file = FileItem.newBuilder().setFile("http://cdn.example/1.mp3").build();
        AppComponents.getInstance().programDao.saveProgram(7, GroupItem.newBuilder().setId(1)
                .setFiles(FilesItem.newBuilder().setLowQuality(file).build()).build());
        StartApp.handPlayerService();
        // The media lasts an hour, so the program is still playing when the timer chosen below
        // runs out within the 15 idled minutes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getFile()), new ShadowMediaPlayer.MediaInfo(3600000, 0));
        AppComponents.getPlayer().playProgram(7, 1);
        activity.findViewById(R.id.sub_setting_play_clock_btn).performClick();
        shadowOf(latestDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals("Off", row(R.id.sub_setting_play_clock_btn, R.id.sub_setting_item_content));
        // The timer ending should pause the player and reset the row to "Off".
        assertEquals(PlayerServiceManager.STATE_PAUSED, AppComponents.getPlayer().getState());
    }

    /** The about row's button: progress, then the new-version dialog, the up-to-date toast or the error toast. */
    @Test
    public void manualCheckShowsProgressThenTheDialogOrAToast() throws Exception {
        // With updateType 0, the automatic check on start shows no toast.
        version(0);
        start();
        assertNull(ShadowToast.getTextOfLatestToast());
        version(1);
        // The manual checks run in this order: an update dialog, the up-to-date toast, and the
        // error toast when the version file is missing.
        String[] expectations = {"dialog", "You have the newest version", "Network failure, please try again"};
        for (int check = 0; check < expectations.length; check++) {
            String expected = expectations[check];
            activity.findViewById(R.id.sub_setting_about_us_btn).performClick();
            press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
            settle();
            // each check showed its progress dialog, which is gone once it ended
            List<Dialog> progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).collect(Collectors.toList());
            // ShadowDialog keeps every dialog ever shown, so after check n there are n + 1
            // progress dialogs, and the newest one has already closed.
            assertEquals(check + 1, progress.size());
            assertFalse(progress.get(check).isShowing());
            if (expected.equals("dialog")) {
                assertEquals("SubFM1.1 is out. Download it now?\r\n\n", shadowOf(latestDialog()).getMessage().toString());
                // Each step sets up the reply for the next one: updateType 0 for the up-to-date
                // toast, then a file that does not exist for the error toast.
                version(0);
            } else {
                assertEquals(expected, ShadowToast.getTextOfLatestToast());
                http.versionFile = new File(folder.getRoot(), "none.json");
            }
        }
        // a reply that is no version ends the check with the error toast too
        http.versionFile = folder.newFile("bad.json");
        Files.write(http.versionFile.toPath(), "no version".getBytes());
        // The toast is reset so that the error toast left from the last loop pass cannot satisfy
        // the assert below.
        ShadowToast.reset();
        activity.findViewById(R.id.sub_setting_about_us_btn).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        settle();
        assertEquals("Network failure, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void automaticCheckShowsTheDialogOnceADayAndARequiredOneEachTime() throws Exception {
        start();
        AlertDialog first = latestDialog();
        assertEquals("New version", shadowOf(first).getTitle().toString());
        // Dismissing the dialog with its negative button and resuming shows no new dialog, so the
        // latest dialog is still the first one.
        press(first, AlertDialog.BUTTON_NEGATIVE);
        resumeSettings();
        assertEquals(first, latestDialog());
        // With updateType 2, a new dialog is expected on every resume, even after the last one was
        // dismissed.
        version(2);
        resumeSettings();
        AlertDialog required = latestDialog();
        assertTrue(required != first && required.isShowing());
        required.dismiss();
        resumeSettings();
        assertTrue(latestDialog() != required && latestDialog().isShowing());
        // The negative button of this dialog finishes the activity.
        press(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDialogsDownloadFetchesTheUpdateFile() throws Exception {
        start();
        // The positive button of the dialog from the automatic check downloads the update into the
        // update folder under getFilesDir().
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        settle();
        File update = new File(activity.getFilesDir(), "update/subfm-1.1.apk");
        assertTrue(Arrays.equals(Files.readAllBytes(new File(HttpStandIn.DATA, "update/subfm-1.1.apk").toPath()),
                Files.readAllBytes(update.toPath())));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
    }
}
