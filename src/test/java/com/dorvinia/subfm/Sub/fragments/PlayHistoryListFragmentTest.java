/*
 * Tests the launcher's history tab over programs 1 to 3 of radio 7. Before each test, the content
 * server, core service and player service are started and each program gets a 60000 ms media entry
 * for the shadow player. The launcher then opens on the history tab. played() plays programs
 * through PlaylistManager and then leaves the tab and comes back. The lookups idle the main looper
 * first, so each read sees every state change posted before it. The tests cover the empty hint,
 * newest-first ordering, play and pause by tapping a row, and edit mode with select all, the
 * delete confirmation and the back key.
 */
package com.dorvinia.subfm.Sub.fragments;

import static com.dorvinia.subfm.audioengine.PlayerServiceManager.STATE_PAUSED;
import static com.dorvinia.subfm.audioengine.PlayerServiceManager.STATE_PLAYING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.standin.ContentStandIn;
import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.StartApp;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.audioengine.playlist.PlaylistManager;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.protocol.FileItem;
import com.dorvinia.subfm.protocol.FilesItem;
import com.dorvinia.subfm.protocol.GroupItem;
import com.gardera.bbcenglish.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** The history tab of the launcher, with programs 1 to 3 of radio 7 for the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryListFragmentTest {
    private ContentStandIn server;
    private ServiceController<CoreService> core;
    private SubMainActivity activity;

    @Before
    public void start() throws Exception {
        server = StartApp.startContentServer();
        core = StartApp.handCoreService();
        StartApp.handPlayerService();
        for (long id = 1; id <= 3; id++) {
            FileItem file = FileItem.newBuilder().setFile("http://cdn.example/" + id + ".mp3").build();
            AppComponents.getInstance().programDao.saveProgram(7, GroupItem.newBuilder().setId(id).setName("p" + id)
                    .setFiles(FilesItem.newBuilder().setLowQuality(file).build()).build());
            // Media info is keyed by the same URL the program was saved with; without it the
            // shadow player could not prepare the program.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getFile()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // The history tab is opened before any program is played, so a fresh test sees the empty
        // history.
        activity = Robolectric.buildActivity(SubMainActivity.class).setup().get();
        activity.findViewById(R.id.sub_navibar_history_layout).performClick();
    }

    @After
    public void stop() {
        core.destroy();
        server.close();
    }

    /** Plays the programs one after the other, then shows the history tab again. */
    private void played(long... ids) throws InterruptedException {
        for (long id : ids) {
            PlaylistManager.playProgram(7, id);
            // A 2 ms wait between plays gives each play a later clock reading than the one before.
            Thread.sleep(2);
        }
        activity.findViewById(R.id.sub_navibar_home_page_layout).performClick();
        activity.findViewById(R.id.sub_navibar_history_layout).performClick();
    }

    private View screen(int id) {
        // Idling before every lookup applies clicks and player callbacks that are still queued on
        // the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.sub_main_history_fragment).findViewById(id);
    }

    private ListView list() {
        return (ListView) screen(R.id.play_history_list);
    }

    private List<String> names() {
        List<String> names = new ArrayList<String>();
        // list() is called on each pass and idles again, so the loop reads the rows as laid out
        // after any pending work.
        for (int i = 0; i < list().getChildCount(); i++) {
            names.add(((TextView) list().getChildAt(i).findViewById(R.id.playhistory_program_name)).getText().toString());
        }
        return names;
    }

    private CheckBox rowBox(int position) {
        return (CheckBox) list().getChildAt(position).findViewById(R.id.sub_history_program_img_select);
    }

    private void tapRow(int position) {
        // The position also serves as the row id in the click, matching the single argument that
        // tapRow takes.
        list().performItemClick(list().getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View menu(int id) {
        return activity.findViewById(R.id.sub_main_menu_layout).findViewById(id);
    }

    @Test
    public void anEmptyHistoryShowsItsHint() {
        assertEquals(View.VISIBLE, screen(R.id.play_history_empty_view).getVisibility());
        assertEquals("No programs played yet", ((TextView) screen(R.id.empty_text)).getText().toString());
    }

    @Test
    public void showsThePlayedProgramsNewestFirstReloadedWhenShown() throws Exception {
        // Program 1 is played before program 2, so newest first gives p2 then p1.
        played(1, 2);
        assertEquals(Arrays.asList("p2", "p1"), names());
        assertEquals(View.GONE, screen(R.id.play_history_empty_view).getVisibility());
    }

    @Test
    public void tappingARowPlaysItThenPausesAndResumesIt() throws Exception {
        played(1, 2);
        // Row 1 is p1, so its play button should make program 1 the current program.
        list().getChildAt(1).findViewById(R.id.playhistory_program_playorpause_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PlaylistManager.getInstance().getCurrentProgram().id);
        assertEquals(STATE_PLAYING, PlaylistManager.getInstance().getState());
        // Tapping the row of the program that is already playing pauses it, and a second tap
        // resumes it.
        tapRow(1);
        assertEquals(STATE_PAUSED, PlaylistManager.getInstance().getState());
        tapRow(1);
        assertEquals(STATE_PLAYING, PlaylistManager.getInstance().getState());
    }

    @Test
    public void editModeShowsTheMenuAndCheckBoxesAndSelectAllChecksEveryRow() throws Exception {
        played(1, 2);
        screen(R.id.header_left_button).performClick();
        assertEquals("Done", ((TextView) screen(R.id.header_left_button)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub_main_menu_layout).getVisibility());
        assertEquals(View.VISIBLE, rowBox(0).getVisibility());
        // Delete stays disabled until at least one row is checked.
        assertFalse(menu(R.id.sub_history_list_delete_text).isEnabled());
        menu(R.id.sub_history_list_select_all_textview).performClick();
        assertTrue(rowBox(0).isChecked() && rowBox(1).isChecked());
        assertTrue(menu(R.id.sub_history_list_delete_text).isEnabled());
    }

    @Test
    public void deleteAsksThenMarksTheCheckedProgramsDeletedAndDropsTheirRows() throws Exception {
        played(1, 2, 3);
        screen(R.id.header_left_button).performClick();
        // With played(1, 2, 3) the rows are p3, p2, p1; row 0 is checked through its box and row 2
        // through a tap in edit mode, which leaves p2 unchecked.
        rowBox(0).performClick();
        tapRow(2);
        menu(R.id.sub_history_list_delete_text).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Delete", dialog.getTitle().toString());
        // Item 0 of the dialog's list is taken as the confirming choice.
        dialog.clickOnItem(0);
        assertEquals(Arrays.asList("p2"), names());
        // The stored play list should keep only program 2, so the delete has to reach the database
        // and not just the rows on screen.
        List<Program> kept = AppComponents.getInstance().playListDao.getPlayList();
        assertEquals(1, kept.size());
        assertEquals(2, kept.get(0).id);
        assertEquals(View.GONE, activity.findViewById(R.id.sub_main_menu_layout).getVisibility());
    }

    @Test
    public void backLeavesTheEditModeFirst() throws Exception {
        played(1);
        screen(R.id.header_left_button).performClick();
        // The first back press only leaves edit mode; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.sub_main_menu_layout).getVisibility());
        assertEquals(View.GONE, rowBox(0).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
