package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

/**
 * The title bar's button starts or ends the edit mode of the history.
 */
final class HistoryTitleClickListener implements View.OnClickListener {
    private final PlayHistoryListFragment fragment;

    HistoryTitleClickListener(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment switches its own edit mode.
        fragment.toggleEditMode();
    }
}
