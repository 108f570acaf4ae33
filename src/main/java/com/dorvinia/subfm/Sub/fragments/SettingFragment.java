/*
 * Builds the settings screen and keeps its countdown row in step with a running timer.
 * onCreateView inflates the layout and wraps seven rows as SettingsButton objects, giving each a
 * title; six of them get a click listener bound to this fragment. The fragment registers with
 * ListenerHub in onCreate and unregisters in onDestroy, and each tick in between reaches
 * onTimerTick, which rewrites the countdown row. onResume refreshes the version and storage rows
 * and starts a SettingRefreshThread each time the screen comes back.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.subfm.AppComponents;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.Sub.config.ResourceConfig;
import com.dorvinia.subfm.Sub.update.UpdateChecker;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.dorvinia.subfm.util.CountdownListener;
import com.dorvinia.subfm.util.ListenerHub;
import com.dorvinia.subfm.util.database.StorageInfo;
import com.dorvinia.subfm.views.SettingsButton;
import com.dorvinia.subfm.views.SettingsButtonType;

/**
 * 设置页
 */
public class SettingFragment extends BaseFragment implements CountdownListener {

    private SettingsButton versionButton;
    private SettingsButton notificationButton;
    private SettingsButton countdownButton;
    SettingsButton aboutButton;
    private SettingsButton storageButton;
    private SettingsButton feedbackButton;
    private SettingsButton logoutButton;

    UpdateChecker updateChecker;
    Handler uiHandler =  new SettingHandler(this);

    /**
     * Renders the countdown row from the remaining milliseconds. Zero or less shows the "timer
     * closed" string. Otherwise the row shows whole minutes and leftover seconds, e.g. 125000 ms
     * gives 125000/60000 = 2 and 125 % 60 = 5, so "02:05". Minutes are not wrapped at an hour, so
     * 3723000 ms shows "62:03".
     */
    private void updateTimerText(long millisLeft) {
    	if(millisLeft<=0){
    		countdownButton.setButtonText(getResources().getString(R.string.settings_radio_timer_close));
    	}else{
    		String timeLeft = String.format("%02d:%02d", millisLeft / (1000*60),(millisLeft/1000) % 60);
			countdownButton.setButtonText(timeLeft);
    	}
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.sub_settings_fragment, container, false);
        versionButton = SettingsButton.from(view, R.id.sub_setting_check_update_btn, SettingsButtonType.TEXT);
        notificationButton = SettingsButton.from(view, R.id.notification_button, SettingsButtonType.BUTTON);
        countdownButton = SettingsButton.from(view, R.id.sub_setting_play_clock_btn, SettingsButtonType.TEXT);
        aboutButton = SettingsButton.from(view, R.id.sub_setting_about_us_btn, SettingsButtonType.TEXT);
        storageButton = SettingsButton.from(view, R.id.sub_setting_download_path_btn, SettingsButtonType.BUTTON);
        feedbackButton = SettingsButton.from(view, R.id.feedback_button, SettingsButtonType.TEXT);
        logoutButton = SettingsButton.from(view, R.id.logout_button, SettingsButtonType.BUTTON);
        versionButton.setButtonTitle(R.string.setting_version);
        notificationButton.setButtonTitle(R.string.setting_notification);
        countdownButton.setButtonTitle(R.string.sub_setting_item_play_clock);
        aboutButton.setButtonTitle(R.string.sub_setting_item_about_us);
        storageButton.setButtonTitle(R.string.setting_storage);
        feedbackButton.setButtonTitle(R.string.setting_feedback);
        logoutButton.setButtonTitle(R.string.setting_logout);
        notificationButton.setOnClickListener(new NotificationClickListener(this));
        countdownButton.setOnClickListener(new CountdownClickListener(this));
        aboutButton.setOnClickListener(new AboutClickListener(this));
        storageButton.setOnClickListener(new StorageClickListener(this));
        feedbackButton.setOnClickListener(new FeedbackClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
		// Starts the row on the closed-timer label, which stays until the first tick arrives.
		updateTimerText(0);
        return view;
    }

	@Override
	public final void onTimerTick(long millisLeft) {
		// Runs for every tick the hub delivers to this registered listener.
		updateTimerText(millisLeft);
	}

	@Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registration here is paired with removeListener in onDestroy(), so ticks stop reaching a
        // fragment that has gone away.
        ListenerHub.getInstance().addListener(this);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The version row shows the raw version code as a number, not a version name.
        versionButton.setButtonText(String.valueOf(ResourceConfig.getVersionCode()));
        new SettingRefreshThread(this).start();
        AppComponents.getInstance();
        // Storage usage text is read again on every resume, so it follows changes made while the
        // screen was hidden.
        storageButton.setMiddleText(StorageInfo.getUsageText());
    }

    @Override
	public final void onDestroy(){
		super.onDestroy();
		ListenerHub.getInstance().removeListener(this);
	}

}
