package com.dorvinia.subfm.Sub.fragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on a history row starts the edit mode with that row checked.
 */
final class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final PlayHistoryListFragment fragment;

    HistoryItemLongClickListener(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Outside edit mode only; a long press while editing does nothing.
        if (!fragment.editing) {
            fragment.toggleEditMode();
            // Edit mode is entered first, so this click checks the row instead of playing it.
            fragment.onHistoryItemClick(position);
        }
        // Returns true to use the press, so no normal click follows it.
        return true;
    }
}
