package com.dorvinia.subfm.Sub.fragments;

import android.os.Handler;
import android.os.Message;

/**
 * Told when the checked rows are deleted; the history then leaves its edit mode.
 */
final class HistoryHandler extends Handler {
    private final PlayHistoryListFragment fragment;

    HistoryHandler(PlayHistoryListFragment fragment) {
        // The no-argument Handler uses the looper of the thread that creates it.
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Checked first because toggleEditMode would otherwise enter edit mode.
        if (fragment.editing) {
            fragment.toggleEditMode();
        }
    }
}
