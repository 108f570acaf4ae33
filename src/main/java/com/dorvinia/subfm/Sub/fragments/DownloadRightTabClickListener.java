package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

/**
 * The right tab shows page 1; the page listener then restyles the tabs.
 */
final class DownloadRightTabClickListener implements View.OnClickListener {
	final DownloadFragment fragment;

	DownloadRightTabClickListener(DownloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Goes through the pager, so onPageSelected fires only if the page actually changes.
		fragment.pager.setCurrentItem(1);
	}
}
