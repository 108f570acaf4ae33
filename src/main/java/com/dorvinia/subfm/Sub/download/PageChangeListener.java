package com.dorvinia.subfm.Sub.download;

/**
 * Empty default so a subclass overrides only what it needs.
 */
public class PageChangeListener {
	/**
	 * This method will be invoked when a new page becomes selected
	 * @param position Position index of the new selected page
	 */
	public void onPageSelected(int position) {}
}
