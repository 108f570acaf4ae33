package com.dorvinia.subfm.Sub.download;

import com.dorvinia.subfm.views.CheckChangeListener;

/**
 * Moves the adapter's selectedCount by one for each checkbox change and forwards row tap
 * events to the adapter's listener.
 */
final class AdapterCheckListener implements CheckChangeListener {
	final DownloadedListAdapter adapter;

	AdapterCheckListener(DownloadedListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onItemClicked(int position) {
		if (adapter.selectionListener != null)
			adapter.selectionListener.onItemClicked(position);
	}

	@Override
	public final void onCheckedChanged(boolean checked) {
		// There is no floor or ceiling, so a repeated event for the same item skews the count.
		adapter.selectedCount = adapter.selectedCount + (checked ? 1 : -1);
		adapter.notifySelectionChanged();
	}
}
