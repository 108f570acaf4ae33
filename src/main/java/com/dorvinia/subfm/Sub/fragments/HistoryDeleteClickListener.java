package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

/**
 * The edit menu's delete button asks, through the options dialog, to delete the checked rows.
 */
final class HistoryDeleteClickListener implements View.OnClickListener {
    private final PlayHistoryListFragment fragment;

    HistoryDeleteClickListener(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Passes the whole list; only its checked rows are deleted.
        fragment.showDeleteOptions(fragment.adapter.getItems());
    }
}
