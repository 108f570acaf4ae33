/*
 * Receives the all-selected state and clicked row positions from HistoryListAdapter.
 */
package com.dorvinia.subfm.Sub.download;

public interface SelectionCallback {

	void onCheckedChanged(boolean allSelected);
	
	void onItemClicked(int position);
	
}
