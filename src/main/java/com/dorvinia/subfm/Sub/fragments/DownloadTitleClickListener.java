package com.dorvinia.subfm.Sub.fragments;

import android.view.View;

/**
 * The title bar's left button enters or leaves the edit mode of the tab shown.
 */
final class DownloadTitleClickListener implements View.OnClickListener {
	final DownloadFragment fragment;

	DownloadTitleClickListener(DownloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The fragment decides which tab's mode to switch.
		fragment.toggleEditMode();
	}
}
