package com.dorvinia.subfm.Sub.fragments;

/**
 * Told by a download tab that left or entered its edit mode by itself.
 */
interface EditModeListener {
	/**
	 * editing is the tab's new mode.
	 */
	void onEditModeChanged(boolean editing);
}
