package com.dorvinia.subfm.views;

/** Told when the user pulls a PullUpRefreshPullDownLoadingListView down past its top or up past its end. */
public interface PullLoadingListener {
    /**
     * The refresh spinner runs from this call until stopRefresh is called.
     */
    void onPullDown();

    void onPullUp();
}
