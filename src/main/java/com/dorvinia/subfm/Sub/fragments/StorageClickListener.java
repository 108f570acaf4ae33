/*
 * On a tap it builds a message dialog with the download-path string as its title and the download
 * folder and the usage text on two lines. It shows the dialog through a DialogHolder owned by the
 * settings screen's activity.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

import com.dorvinia.subfm.activities.LocaleUtil;
import com.dorvinia.subfm.dialogs.DialogFactory;
import com.dorvinia.subfm.dialogs.DialogHolder;
import com.dorvinia.subfm.util.database.StorageInfo;
import com.gardera.bbcenglish.R;

/** The storage row shows where the downloaded programs are kept and how much room they take. */
final class StorageClickListener implements View.OnClickListener {
    private final SettingFragment fragment;

    StorageClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        // The cast holds only while the fragment's activity is a LocaleUtil, which DialogFactory
        // and DialogHolder both take as owner.
        LocaleUtil activity = (LocaleUtil) fragment.getActivity();
        new DialogHolder(activity, DialogFactory.createMessageDialog(activity,
                fragment.getString(R.string.sub_setting_item_download_path),
                StorageInfo.getDownloadDir() + "\n" + StorageInfo.getUsageText())).show();
    }
}
