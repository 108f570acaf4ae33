package com.dorvinia.subfm.dialogs;

import android.app.Dialog;

import com.dorvinia.subfm.activities.LocaleUtil;

/**
 * A dialog of an activity; it is shown only while the activity is not finishing.
 */
public final class DialogHolder {
    private final LocaleUtil activity;
    private final Dialog dialog;

    public DialogHolder(LocaleUtil activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void show() {
        // Showing a dialog on a finishing activity can fail with a window error. The dialog is
        // skipped then, and not shown later.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
