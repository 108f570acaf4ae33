package com.dorvinia.subfm.Sub.fragments;

import android.os.Handler;
import android.os.Message;

import com.dorvinia.subfm.Sub.update.UpdateChecker;
import com.dorvinia.subfm.activities.LocaleUtil;

/**
 * The settings screen's main-thread side: on SettingRefreshThread's message it starts the automatic
 * update check, which shows its dialog at most once a day.
 */
final class SettingHandler extends Handler {
    private final SettingFragment fragment;

    SettingHandler(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message can arrive after the fragment has left its activity; no check starts then.
        if (fragment.isAdded()) {
            // A new checker replaces the last one each time the screen resumes.
            fragment.updateChecker = new UpdateChecker((LocaleUtil) fragment.getActivity(), false);
            fragment.updateChecker.check();
        }
    }
}
