/*
 * Checks that SubListAdapter fills each row of a real ListView from its AppItem and hands clicks
 * to the listener that was set on it. One item's package is installed in the shadow package
 * manager and the other's is not. The test expects the installed row to show sub_app_installed and
 * the other to show sub_app_uninstall_btn. The reader row's icon is fetched from an HttpStandIn
 * that serves a PNG copied into a temporary folder. Because that load finishes off the main
 * thread, the test polls the main looper until the drawable arrives.
 */
package com.dorvinia.subfm.Sub.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.standin.HttpStandIn;
import com.dorvinia.subfm.StartApp;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.boot.CoreService;
import com.dorvinia.subfm.model.AppItem;
import com.gardera.bbcenglish.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app list in a ListView of the launcher activity: texts, icon, badge, and the button chosen by install state. */
@RunWith(RobolectricTestRunner.class)
public class SubListAdapterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Listener callbacks append here, so the asserts can check both which items came through and
     * how many.
     */
    private final List<AppItem> opened = new ArrayList<AppItem>();
    private final List<AppItem> installed = new ArrayList<AppItem>();

    /**
     * The subtitle is derived as title plus " intro", so item("Maps", ...) gives "Maps intro",
     * which is the text the row test reads back.
     */
    private static AppItem item(String title, String packageName, int badge, String iconUrl) {
        AppItem item = new AppItem();
        item.title = title;
        item.subtitle = title + " intro";
        item.packageName = packageName;
        item.badgeType = badge;
        item.iconUrl = iconUrl;
        return item;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheirAppAndHandItToTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registering only com.example.reader makes the reader item the installed one, while
        // com.example.maps stays uninstalled, so the two rows get different buttons.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.reader";
        shadowOf(app.getPackageManager()).installPackage(info);
        // The launcher's home screen talks through the core service, which a device would bind.
        ServiceController<CoreService> core = StartApp.handCoreService();
        Files.copy(Paths.get("src/main/res/drawable/a_ic_star1.png"), new File(folder.getRoot(), "icon.png").toPath());
        HttpStandIn server = new HttpStandIn(folder.getRoot());
        try {
            SubMainActivity activity = Robolectric.setupActivity(SubMainActivity.class);
            // The ListView is set as the content view so that it is laid out; a detached list
            // would create no children for getChildAt to return.
            ListView list = new ListView(activity);
            activity.setContentView(list);
            SubListAdapter adapter = new SubListAdapter(activity);
            adapter.setListener(new ItemActionListener() {
                @Override
                public void onPrimaryAction(AppItem item) {
                    opened.add(item);
                }

                @Override
                public void onSecondaryAction(AppItem item) {
                    installed.add(item);
                }
            });
            AppItem reader = item("Reader", "com.example.reader", 2, "http://" + server.host() + "/icon.png");
            // Maps has no icon URL, so only the first row's icon has to load before the poll below
            // can end.
            AppItem maps = item("Maps", "com.example.maps", 5, null);
            adapter.setItems(Arrays.asList(reader, maps));
            list.setAdapter(adapter);
            // The adapter's rows are created on the main looper, so it is idled before
            // getChildAt(0) and getChildAt(1) are read.
            shadowOf(Looper.getMainLooper()).idle();
            View first = list.getChildAt(0);
            View second = list.getChildAt(1);

            assertEquals("Reader", text(first, R.id.sub_app_title));
            assertEquals("Maps intro", text(second, R.id.sub_app_introl));
            ImageView badge = first.findViewById(R.id.sub_app_star_icon);
            // Badge type 2 given to the reader item is expected to pick drawable a_ic_star2, which
            // Robolectric reports as the resource the drawable was created from.
            assertEquals(R.drawable.a_ic_star2, shadowOf(badge.getDrawable()).getCreatedFromResId());
            assertEquals(View.VISIBLE, first.findViewById(R.id.sub_app_installed).getVisibility());
            assertEquals(View.GONE, first.findViewById(R.id.sub_app_uninstall_btn).getVisibility());
            assertEquals(View.GONE, second.findViewById(R.id.sub_app_installed).getVisibility());
            assertEquals(View.VISIBLE, second.findViewById(R.id.sub_app_uninstall_btn).getVisibility());

            // A click on the installed row's button should reach onPrimaryAction, and a click on
            // the other row's button should reach onSecondaryAction, each with its own item.
            first.findViewById(R.id.sub_app_installed).performClick();
            second.findViewById(R.id.sub_app_uninstall_btn).performClick();
            assertEquals(Arrays.asList(reader), opened);
            assertSame(maps, installed.get(0));

            ImageView icon = first.findViewById(R.id.sub_app_icon);
            // Polls for up to 10000 ms in 20 ms steps, idling the main looper each time so that a
            // posted icon result is applied; on timeout the assertNotNull below fails.
            for (long end = System.currentTimeMillis() + 10000; icon.getDrawable() == null && System.currentTimeMillis() < end;) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(icon.getDrawable());
            // Position 2 is past the two items that were set, and the adapter is expected to
            // return null rather than throw.
            assertNull(adapter.getView(2, null, list));
        } finally {
            // Runs even when an assert fails, so the core service and the server socket are
            // released before the next test.
            core.destroy();
            server.stop();
        }
    }
}
