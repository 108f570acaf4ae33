/*
 * Checks or clears every history row, then brings the list and the delete button into line.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.widget.CompoundButton;

/**
 * The edit menu's select-all box checks or unchecks every history row.
 */
final class HistoryCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    private final PlayHistoryListFragment fragment;

    HistoryCheckAllListener(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The selection changes first, so the redraw and the delete button both see the new
        // checked rows.
        fragment.adapter.selectAll(checked);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateDeleteButton();
    }
}
