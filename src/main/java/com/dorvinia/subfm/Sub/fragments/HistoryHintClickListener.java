package com.dorvinia.subfm.Sub.fragments;

import android.view.View;
import android.widget.CheckBox;

import com.gardera.bbcenglish.R;

/**
 * The select-all label of the edit menu flips the check box beside it.
 */
final class HistoryHintClickListener implements View.OnClickListener {
    private final PlayHistoryListFragment fragment;

    HistoryHintClickListener(PlayHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The check box must sit in the same parent as the label. Toggling it fires
     * HistoryCheckAllListener.
     */
    @Override
    public void onClick(View view) {
        ((CheckBox) ((View) view.getParent()).findViewById(R.id.sub_history_list_select_all_checkbox)).toggle();
    }
}
