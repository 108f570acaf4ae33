package com.dorvinia.subfm.Sub.fragments;

/**
 * Keeps the download screen's title bar in step with a tab that changed its edit mode itself.
 */
final class DownloadEditModeListener implements EditModeListener {
	final DownloadFragment fragment;

	DownloadEditModeListener(DownloadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onEditModeChanged(boolean editing) {
		// The field is set before redrawing so that the title bar shows the tab's new mode.
		fragment.editing = editing;
		fragment.updateTitleBar();
	}
}
