package com.dorvinia.subfm.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the app's dialogs: a message, a list of options, and a question with two buttons.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static Dialog createMessageDialog(Context context, String title, String message) {
        // A null listener still closes the dialog when OK is pressed.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /** The listener is told the index of the option picked. */
    public static Dialog createListDialog(Context context, String title, String[] items,
            DialogInterface.OnClickListener listener) {
        // which is the index of the item picked in items.
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).create();
    }

    /** Each button runs the task given after its label, and the dialog closes. */
    public static Dialog createConfirmDialog(Context context, String title, String message, String okLabel,
            Runnable okTask, String cancelLabel, Runnable cancelTask) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okLabel, runs(okTask)).setNegativeButton(cancelLabel, runs(cancelTask)).create();
    }

    private static DialogInterface.OnClickListener runs(final Runnable task) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs on the UI thread. Which button was pressed is ignored.
                task.run();
            }
        };
    }
}
