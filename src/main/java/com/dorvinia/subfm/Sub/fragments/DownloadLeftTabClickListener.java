package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

/**
 * The left tab shows page 0; the page listener then restyles the tabs.
 */
final class DownloadLeftTabClickListener implements View.OnClickListener {
	final DownloadFragment fragment;

	DownloadLeftTabClickListener(DownloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Goes through the pager, so onPageSelected fires only if the page actually changes.
		fragment.pager.setCurrentItem(0);
	}
}
