package com.dorvinia.subfm.Sub.fragments;

import android.content.Intent;
import android.view.View;

import com.dorvinia.subfm.Sub.config.ResourceConfig;
import com.gardera.bbcenglish.R;

/** The feedback row opens a message (mail or other) about the app, its version in the subject, in an app the user picks. */
final class FeedbackClickListener implements View.OnClickListener {
    private final SettingFragment fragment;

    FeedbackClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        // No recipient is set. The subject is the feedback label, ": ", the app name and the
        // version code.
        Intent message = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT,
                fragment.getString(R.string.setting_feedback) + ": " + fragment.getString(R.string.app_name) + " " + ResourceConfig.getVersionCode());
        // The chooser always lets the user pick an app, even when only one can handle the message.
        fragment.startActivity(Intent.createChooser(message, fragment.getString(R.string.setting_feedback)));
    }
}
