/*
 * Shows the about dialog; its confirm button starts an update check, and its cancel button just
 * closes the dialog.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

import com.dorvinia.subfm.Sub.update.UpdateChecker;
import com.dorvinia.subfm.activities.LocaleUtil;
import com.dorvinia.subfm.dialogs.DialogFactory;
import com.dorvinia.subfm.dialogs.DialogHolder;
import com.gardera.bbcenglish.R;

/** The about row shows what the app is, with a button that checks for a new version (the manual check). */
final class AboutClickListener implements View.OnClickListener {
    private final SettingFragment fragment;

    AboutClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        // Kept final so that the confirm runnable can pass it to the checker.
        final LocaleUtil activity = (LocaleUtil) fragment.getActivity();
        new DialogHolder(activity, DialogFactory.createConfirmDialog(activity, fragment.getString(R.string.sub_about_us_title),
                fragment.getString(R.string.sub_about_us_content), fragment.getString(R.string.about_check_version),
                new Runnable() {
                    @Override
                    public void run() {
                        // Each tap on the check button replaces the fragment's checker with a new
                        // one. The reference lives on the fragment and not in this listener.
                        fragment.updateChecker = new UpdateChecker(activity, true);
                        fragment.updateChecker.check();
                    }
                }, fragment.getString(R.string.sub_common_dialog_cancel), new Runnable() {
                    // The empty runnable leaves cancel with nothing to do beyond closing.
                    @Override
                    public void run() {
                    }
                })).show();
    }
}
