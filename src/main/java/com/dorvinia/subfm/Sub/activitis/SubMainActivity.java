/*
 * Runs the app's main screen, with four tab screens that all live in the activity at once. Each
 * tab index selects one entry in the parallel id arrays and in fragments. onCreate adds every
 * screen once, and switching tabs only changes which container is visible. Because hidden screens
 * are never detached, showTab calls onPause and onResume on them directly. currentTab is read by
 * onClick, showTab and onBackPressed.
 */
package com.dorvinia.subfm.Sub.activitis;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.subfm.Sub.fragments.DownloadFragment;
import com.dorvinia.subfm.Sub.fragments.PlayHistoryListFragment;
import com.dorvinia.subfm.Sub.fragments.RadioGroupFragment;
import com.dorvinia.subfm.Sub.fragments.SettingFragment;
import com.dorvinia.subfm.activities.LocaleUtil;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.gardera.bbcenglish.R;

/**
 * The launcher: the home, download, history and settings screens above a navigation bar, and the
 * place a screen shows its edit menu in. It opens on the home screen.
 */
public class SubMainActivity extends LocaleUtil implements View.OnClickListener {
    /**
     * These six arrays and fragments must keep the same length and order (0 home, 1 download, 2
     * history, 3 setting), since every loop runs over TABS.length and uses one index for all of
     * them.
     */
    private static final int[] CONTAINERS = {R.id.sub_main_home_page_fragment, R.id.sub_main_download_fragment,
            R.id.sub_main_history_fragment, R.id.sub_main_setting_fragment};
    private static final int[] TABS = {R.id.sub_navibar_home_page_layout, R.id.sub_navibar_download_layout,
            R.id.sub_navibar_history_layout, R.id.sub_navibar_setting_layout};
    private static final int[] ICONS = {R.id.sub_main_home_page_icon, R.id.sub_main_download_icon,
            R.id.sub_main_history_icon, R.id.sub_main_setting_icon};
    private static final int[] TEXTS = {R.id.sub_main_home_page_text, R.id.sub_main_download_text,
            R.id.sub_main_history_text, R.id.sub_main_setting_text};
    private static final int[] ICONS_NORMAL = {R.drawable.a_ic_navigationbar_home_n, R.drawable.a_ic_navigationbar_download_n,
            R.drawable.a_ic_navigationbar_history_n, R.drawable.a_ic_navigationbar_setup_n};
    private static final int[] ICONS_SELECTED = {R.drawable.a_ic_navigationbar_home_p, R.drawable.a_ic_navigationbar_download_p,
            R.drawable.a_ic_navigationbar_history_p, R.drawable.a_ic_navigationbar_setup_p};

    /** The screen of each tab. */
    private final BaseFragment[] fragments = {new RadioGroupFragment(), new DownloadFragment(), new PlayHistoryListFragment(), new SettingFragment()};
    /**
     * Starts at 0, the home tab, which is what the first showTab call in onCreate expects.
     */
    private int currentTab;
    /**
     * Holds at most one screen's edit menu at a time.
     */
    private ViewGroup menuLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_main);
        menuLayout = (ViewGroup) findViewById(R.id.sub_main_menu_layout);
        // One transaction adds all four screens to their own containers, so none is rebuilt when
        // the tab changes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setOnClickListener(this);
            transaction.add(CONTAINERS[i], fragments[i]);
        }
        transaction.commit();
        // The activity is not resumed yet, so no screen is resumed and this call only sets
        // visibility and the bar's styling.
        showTab(0);
    }

    @Override
    public void onClick(View tab) {
        for (int i = 0; i < TABS.length; i++) {
            // A tap on the tab already shown does nothing; for example, with currentTab 2 a tap on
            // the history tab skips showTab.
            if (TABS[i] == tab.getId() && i != currentTab) {
                showTab(i);
            }
        }
    }

    /** Shows the tab's screen; a resumed screen that is left is paused and the one shown resumed. */
    private void showTab(int index) {
        // Hiding a container does not pause its fragment, so the screen being left is paused by
        // hand, and only while it is really resumed.
        if (fragments[currentTab].isResumed() && currentTab != index) {
            fragments[currentTab].onPause();
        }
        currentTab = index;
        for (int i = 0; i < TABS.length; i++) {
            // Every tab is restyled, not just the old and new ones, so the bar always matches
            // index.
            findViewById(CONTAINERS[i]).setVisibility(i == index ? View.VISIBLE : View.GONE);
            ((ImageView) findViewById(ICONS[i])).setImageResource(i == index ? ICONS_SELECTED[i] : ICONS_NORMAL[i]);
            ((TextView) findViewById(TEXTS[i])).setTextColor(getResources().getColor(
                    i == index ? R.color.sub_navibar_selected_color : R.color.sub_navibar_unselected_color));
        }
        // When the activity itself is paused, isResumed is false and the shown screen waits for
        // its normal resume.
        if (fragments[index].isResumed()) {
            fragments[index].onResume();
        }
    }

    /** Shows a screen's edit menu at the bottom, above the navigation bar. */
    public void onShowMenuView(View menu) {
        // Any earlier menu is removed first, so only one screen's menu is ever shown.
        menuLayout.removeAllViews();
        menuLayout.addView(menu);
        menuLayout.setVisibility(View.VISIBLE);
    }

    public void onHideMenuView(View menu) {
        // The container is hidden even if menu was not the view it held.
        menuLayout.removeView(menu);
        menuLayout.setVisibility(View.GONE);
    }

    /** The shown screen has the back key first (to leave its edit mode); else the activity closes. */
    @Override
    public void onBackPressed() {
        // A screen returns true when it used the key, for example to leave its edit mode.
        if (!fragments[currentTab].handleBackPress()) {
            super.onBackPressed();
        }
    }
}
