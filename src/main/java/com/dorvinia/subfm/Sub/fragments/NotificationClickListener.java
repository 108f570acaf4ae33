/*
 * Turns the app's notification preference on or off and shows a toast with the new state.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.content.SharedPreferences;
import android.view.View;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.util.ToastUtil;
import com.gardera.bbcenglish.R;

/** The notification row switches the app's notifications (preference "sub_notification_switch", on at first) and says which way. */
final class NotificationClickListener implements View.OnClickListener {
    private final SettingFragment fragment;

    NotificationClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        SharedPreferences preferences = AppConstants.getPreferences();
        // A missing key reads as true, so the first tap ever turns notifications off.
        boolean on = !preferences.getBoolean("sub_notification_switch", true);
        // commit writes the value synchronously, before the toast appears.
        preferences.edit().putBoolean("sub_notification_switch", on).commit();
        ToastUtil.show(fragment.getActivity(), fragment.getString(on ? R.string.setting_notification_on : R.string.setting_notification_off));
    }
}
