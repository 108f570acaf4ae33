package com.dorvinia.subfm.Sub.fragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a history row plays it, or checks it in the edit mode.
 */
final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    private final PlayHistoryListFragment fragment;

    HistoryItemClickListener(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is used. onHistoryItemClick decides between play and check.
        fragment.onHistoryItemClick(position);
    }
}
