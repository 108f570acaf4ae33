package com.dorvinia.subfm.Sub.fragments;

import com.dorvinia.subfm.Sub.download.PageChangeListener;

/**
 * Restyles the download screen's tabs for the page shown.
 */
final class DownloadPageChangeListener extends PageChangeListener {
	final DownloadFragment fragment;

	DownloadPageChangeListener(DownloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		// Set on every page change, whether from a swipe or from a tap on either tab.
		fragment.tabIndex = position;
		fragment.updateTabs();
	}
}
