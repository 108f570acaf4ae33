package com.dorvinia.subfm.Sub.fragments;

import com.dorvinia.subfm.Sub.download.SelectionCallback;

/**
 * The history list tells the fragment when its checked rows change, and when a row's play button
 * is tapped.
 */
final class HistorySelectionCallback implements SelectionCallback {
    private final PlayHistoryListFragment fragment;

    HistorySelectionCallback(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(boolean allSelected) {
        // allSelected is not used; only the delete button is refreshed.
        fragment.updateDeleteButton();
    }

    @Override
    public void onItemClicked(int position) {
        // The play button goes through the same path as a row tap.
        fragment.onHistoryItemClick(position);
    }
}
