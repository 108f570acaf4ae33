package com.dorvinia.subfm.Sub.fragments;

import android.content.DialogInterface;

import java.util.List;

/**
 * The delete dialog's first option deletes the checked rows of the list; the other keeps them.
 */
final class HistoryDeleteOptionListener implements DialogInterface.OnClickListener {
    private final PlayHistoryListFragment fragment;
    private final List list;

    HistoryDeleteOptionListener(PlayHistoryListFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the first option deletes. Any other choice only closes the dialog.
        if (which == 0) {
            // The end message goes to the fragment's handler, which then leaves edit mode.
            fragment.adapter.deleteSelected(list, fragment.handler, 0);
        }
    }
}
