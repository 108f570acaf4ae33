/*
 * Receives row checkbox changes for a DownloadingListAdapter, moves its selectedCount up or down
 * by one, and then has the adapter recompute and report its all-checked state.
 */
package com.dorvinia.subfm.Sub.download;

import com.dorvinia.subfm.views.ItemCheckChangeListener;

final class DownloadingCheckListener implements ItemCheckChangeListener {
	final DownloadingListAdapter adapter;
	DownloadingCheckListener(DownloadingListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onCheckedChanged(boolean checked) {
		adapter.selectedCount = adapter.selectedCount
				+ (checked ? 1 : -1);
		adapter.updateSelectionState();
	}
}
