/*
 * Tests the launcher's download screen against rows that save() writes through the shared
 * DownloadDao, each with placeholder .mp3 and .prop files in the download folder. A core service
 * is started before each test; after each test the launcher, if one was opened, and the core
 * service are destroyed. open() starts SubMainActivity and switches to the download tab. The view
 * helpers then look up ids only inside sub_main_download_fragment, which holds a pager with the
 * downloaded and the downloading list. Some tests also create a real ProgramDownloadService, and
 * one runs a download against an HttpStandIn. Work that finishes off the main thread is waited for
 * with await(), which idles the looper between checks.
 */
package com.dorvinia.subfm.Sub.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.StartApp;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.Sub.download.DownloadingListAdapter;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;
import com.dorvinia.subfm.service.download.ProgramDownloadService;
import com.dorvinia.subfm.util.database.DownloadDao;
import com.dorvinia.subfm.util.database.StorageInfo;
import com.gardera.bbcenglish.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The download screen in the launcher, over rows saved through DownloadDao. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {
    /**
     * Ten days plus 43200 seconds, that is 864000 + 43200 = 907200, so it is 12:00 on day 10
     * counted in seconds; NOON + 3600 is 13:00 on the same day and NOON + 2 * 86400 is two days
     * later.
     */
    private static final int NOON = 10 * 86400 + 43200;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the app-wide AppComponents, so the rows saved here are the same ones the fragment
     * and the download service read.
     */
    private final DownloadDao dao = AppComponents.getInstance().downloadDao;
    private ServiceController<CoreService> core;
    private ActivityController<SubMainActivity> controller;
    private SubMainActivity activity;

    @Before
    public void start() {
        core = StartApp.handCoreService();
    }

    @After
    public void stop() {
        // Tests that never call open() leave the controller null.
        if (controller != null) {
            controller.destroy();
        }
        core.destroy();
    }

    /** A row of radio 7 with its file and .prop file in the download folder. */
    private Download save(long programId, int status, int pubDate, int currentSize) throws IOException {
        // Every row belongs to radio 7 and has size 1000, so currentSize reads directly as a tenth
        // of a percent; for example, 250 shows as "Downloading 25%".
        Download download = new Download();
        download.programId = programId;
        download.radioId = 7;
        download.name = "program " + programId;
        download.status = status;
        download.pubDate = pubDate;
        download.size = 1000;
        download.currentSize = currentSize;
        download.url = "http://cdn/" + programId + ".mp3";
        // The parent folder is created first, because createNewFile throws an IOException when the
        // folder is missing.
        file(programId + ".mp3").getParentFile().mkdirs();
        file(programId + ".mp3").createNewFile();
        file(programId + ".prop").createNewFile();
        // Only rows saved with status 8 get a filePath; these are the rows the first test expects
        // in the downloaded list.
        if (status == 8) {
            download.filePath = file(programId + ".mp3").getPath();
        }
        dao.saveDownload(download);
        return download;
    }

    private static File file(String name) {
        // The name is appended to getDownloadDir() by plain string concatenation, with no
        // separator added.
        return new File(StorageInfo.getDownloadDir() + name);
    }

    private void open() {
        // setup() runs the activity through create, start and resume before the navigation bar is
        // clicked; the looper is then idled so the fragment switch takes effect.
        controller = Robolectric.buildActivity(SubMainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.sub_navibar_download_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        // Searching inside the download fragment keeps the lookup from matching views with the
        // same id in other tabs of the launcher.
        return activity.findViewById(R.id.sub_main_download_fragment).findViewById(id);
    }

    private View row(int list, int position) {
        // getChildAt counts laid-out children, so a position here means a visible row.
        return ((ListView) view(list)).getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void edit() {
        view(R.id.sub_download_header).findViewById(R.id.header_left_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits for at most 500 rounds of idling plus a 10 ms sleep, roughly five seconds, and the
        // final assert turns a timeout into a test failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensOnTheDownloadedListWithDayHeadersAndTheProgressBeside() throws Exception {
        // Three downloaded rows fall on two days, day 10 twice and day 12 once, and two unfinished
        // rows are at 250 and 500 of 1000.
        save(1, 8, NOON, 1000);
        save(2, 8, NOON + 3600, 1000);
        save(3, 8, NOON + 2 * 86400, 1000);
        save(4, 2, 0, 250);
        save(5, 4, 0, 500);
        open();
        assertEquals(0, ((ViewPager) view(R.id.sub_download_list_viewpager)).getCurrentItem());
        // Newest first, the rows are program 3 (day 12), program 2 (day 10, 13:00) and program 1
        // (day 10, 12:00); only the first row of each day shows its day header, hence VISIBLE,
        // VISIBLE, GONE.
        int[] headers = {View.VISIBLE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 3; i++) {
            assertEquals("program " + (3 - i), text(row(R.id.downloaded_list, i), R.id.download_program_name));
            assertEquals(headers[i], row(R.id.downloaded_list, i).findViewById(R.id.sub_download_list_item_title_text).getVisibility());
        }
        assertEquals("Downloading 25%", text(row(R.id.downloading_list, 0), R.id.sub_downloading_program_down_state));
        assertEquals("Paused 50%", text(row(R.id.downloading_list, 1), R.id.sub_downloading_program_down_state));
    }

    /** Rows follow the downloader: a download that ends leaves the unfinished list for the other. */
    @Test
    public void aFinishedDownloadMovesToTheDownloadedList() throws Exception {
        File served = Files.createTempDirectory("served").toFile();
        Files.write(new File(served, "9.mp3").toPath(), new byte[5000]);
        HttpStandIn server = new HttpStandIn(served);
        System.setProperty("cdn.hosts", server.host());
        ServiceController<ProgramDownloadService> downloads = Robolectric.buildService(ProgramDownloadService.class).create();
        try {
            // The row is saved with status 1 and nothing downloaded yet; the screen should count
            // it in the downloading list.
            save(9, 1, NOON, 0);
            open();
            assertEquals(1, ((ListView) view(R.id.downloading_list)).getCount());
            // The task is built from the row as the DAO stores it, with the local target path from
            // file().
            downloads.get().downloader.addTask(dao.getDownload(9), file("9.mp3").getPath());
            downloads.get().downloader.startDownload();
            // The row should cross from the downloading list to the downloaded list without the
            // screen being reopened.
            await(() -> ((ListView) view(R.id.downloaded_list)).getCount() == 1);
            assertEquals(0, ((ListView) view(R.id.downloading_list)).getCount());
        } finally {
            downloads.destroy();
            server.stop();
            System.clearProperty("cdn.hosts");
        }
    }

    @Test
    public void switchingTabsRestylesThem() {
        open();
        TextView left = (TextView) view(R.id.sub_title_downloaded_bar);
        TextView right = (TextView) view(R.id.sub_title_undownloaded_bar);
        int selected = app.getResources().getColor(R.color.sub_download_list_title_bar_checked_color);
        assertEquals(selected, left.getCurrentTextColor());
        // No idle is needed after the click below, because the tab restyling is expected to happen
        // synchronously in the click itself.
        assertEquals(R.drawable.a_btn_download_right_n, shadowOf(right.getBackground()).getCreatedFromResId());
        right.performClick();
        assertEquals(selected, right.getCurrentTextColor());
        assertEquals(R.drawable.a_btn_download_right_p, shadowOf(right.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.a_btn_download_left_n, shadowOf(left.getBackground()).getCreatedFromResId());
    }

    @Test
    public void editModeHidesTheTabsShowsCheckBoxesAndBackLeavesItFirst() throws Exception {
        save(1, 8, NOON, 1000);
        open();
        edit();
        assertEquals(View.GONE, view(R.id.sub_download_list_title_check_bar_layout).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.downloaded_list, 0).findViewById(R.id.download_program_img_select).getVisibility());
        // Edit mode hides the tab bar and shows the shared bottom menu of the launcher.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub_main_menu_layout).getVisibility());
        // The first back press only leaves edit mode, and the activity keeps running.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, view(R.id.sub_download_list_title_check_bar_layout).getVisibility());
        assertEquals(View.GONE, row(R.id.downloaded_list, 0).findViewById(R.id.download_program_img_select).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The unfinished tab: select all, then delete through the running download service. */
    @Test
    public void selectAllThenDeleteEmptiesTheUnfinishedList() throws Exception {
        save(3, 2, 0, 100);
        save(4, 2, 0, 250);
        save(5, 4, 0, 500);
        ServiceController<ProgramDownloadService> downloads = Robolectric.buildService(ProgramDownloadService.class).create();
        try {
            open();
            // Switching to the unfinished tab first makes edit mode, select all and delete act on
            // the downloading list.
            view(R.id.sub_title_undownloaded_bar).performClick();
            edit();
            click(R.id.collect_downloading_list_select_all_checkbox);
            for (int i = 0; i < 3; i++) {
                assertTrue(((CheckBox) row(R.id.downloading_list, i).findViewById(R.id.sub_downloading_program_img_select)).isChecked());
            }
            // The first selected row is already gone from storage; the rest are still deleted.
            dao.deleteDownload(3);
            click(R.id.collect_downloading_list_delete_btn);
            await(() -> ((ListView) view(R.id.downloading_list)).getCount() == 0);
        } finally {
            downloads.destroy();
        }
        // Row 3's files are not checked here, since its row was removed directly through the DAO
        // before the delete.
        assertNull(dao.getDownload(4));
        assertFalse(file("4.mp3").exists() || file("4.prop").exists() || file("5.prop").exists());
        // After a delete, the screen leaves edit mode and the tab bar is back.
        assertEquals(View.VISIBLE, view(R.id.sub_download_list_title_check_bar_layout).getVisibility());
    }

    /** A selected download that leaves the list, or is replaced, no longer counts as selected. */
    @Test
    public void aRemovedOrReplacedSelectedDownloadLeavesTheSelection() throws Exception {
        // The adapter is built directly with a callback that does nothing, so selection can be
        // checked without any screen.
        DownloadingListAdapter adapter = new DownloadingListAdapter(app, isAllChecked -> { });
        adapter.appendDownloads(Arrays.asList(save(4, 2, 0, 250), save(5, 4, 0, 500)));
        adapter.toggleSelection(4);
        // The replacement is a fresh copy of row 4 read from the DAO, and the test expects it not
        // to inherit the old selection.
        adapter.addOrReplaceDownload(dao.getDownload(4));
        assertFalse(adapter.hasSelection());
        adapter.toggleSelection(5);
        adapter.removeDownload(5);
        assertFalse(adapter.hasSelection());
    }

    @Test
    public void deleteRemovesTheRowsAndFilesAndStopsThePlayingOne() throws Exception {
        // Program 1 of radio 7 is saved with the same URL as download 1, so the player can match
        // the program to the downloaded file.
        FileItem audio = FileItem.newBuilder().setFile("http://cdn/1.mp3").build();
        AppComponents.getInstance().programDao.saveProgram(7, GroupItem.newBuilder().setId(1).setName("program 1")
                .setFiles(FilesItem.newBuilder().setLowQuality(audio).build()).build());
        StartApp.handPlayerService();
        // The shadow player is given 60000 ms of media at download 1's local path, so playing it
        // can reach STATE_PLAYING.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(save(1, 8, NOON, 1000).filePath),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        save(2, 8, NOON, 1000);
        ServiceController<ProgramDownloadService> downloads = Robolectric.buildService(ProgramDownloadService.class).create();
        try {
            open();
            // Both downloads share the same pubDate; the test expects row 1 to be download 1,
            // which the asserts after the delete confirm.
            row(R.id.downloaded_list, 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PlayerServiceManager.STATE_PLAYING, AppComponents.getPlayer().getState());
            edit();
            // In edit mode a row click selects the row instead of playing it.
            row(R.id.downloaded_list, 1).performClick();
            click(R.id.collect_downloaded_list_delete_btn);
            await(() -> ((ListView) view(R.id.downloaded_list)).getCount() == 1);
        } finally {
            downloads.destroy();
        }
        assertNull(dao.getDownload(1));
        assertFalse(file("1.mp3").exists() || file("1.prop").exists());
        assertTrue(file("2.mp3").exists());
        // Deleting the download that is playing is expected to stop the player.
        assertEquals(PlayerServiceManager.STATE_STOPPED, AppComponents.getPlayer().getState());
    }

    @Test
    public void markPlayedStoresTheFlagAndHidesTheMark() throws Exception {
        save(1, 8, NOON, 1000);
        open();
        // The play mark is shown for a row that has not yet been played.
        assertEquals(View.VISIBLE, row(R.id.downloaded_list, 0).findViewById(R.id.download_program_img_isplay).getVisibility());
        edit();
        row(R.id.downloaded_list, 0).performClick();
        click(R.id.collect_download_marked_played_btn);
        assertTrue(dao.getDownload(1).played);
        assertEquals(View.GONE, row(R.id.downloaded_list, 0).findViewById(R.id.download_program_img_isplay).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.sub_download_list_title_check_bar_layout).getVisibility());
    }

    /**
     * Unwraps ContextWrapper layers, such as the theme wrapper a dialog puts around its activity,
     * until it reaches an Activity or a context that is no wrapper.
     */
    private static Context activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Test
    public void aDownloadErrorOpensItsDialogOnce() {
        open();
        // Two error notifications arrive back to back, for downloads 6 and 7, but only one dialog
        // is expected.
        AppComponents.getNotificationCenter().post("downloadProgramNetworkError", 6L);
        AppComponents.getNotificationCenter().post("downloadProgramIOError", 7L);
        shadowOf(Looper.getMainLooper()).idle();
        // Launchers of other tests that were never destroyed may still listen; only this one counts.
        List<Dialog> shown = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> activityOf(dialog) == activity).collect(Collectors.toList());
        assertEquals(1, shown.size());
        assertEquals("Download failed", shadowOf((AlertDialog) shown.get(0)).getTitle());
    }
}
