package com.dorvinia.subfm.Sub.fragments;

/** Started each time the settings screen resumes: hands the automatic update check to the screen's handler. */
final class SettingRefreshThread extends Thread {
    private final SettingFragment fragment;

    SettingRefreshThread(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The check has to start on the main thread, so it goes through the screen's handler.
        fragment.uiHandler.sendEmptyMessage(0);
    }
}
