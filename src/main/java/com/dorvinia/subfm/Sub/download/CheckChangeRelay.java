/*
 * Relays row events to a HistoryListAdapter: clicks go to its callback, and check changes adjust
 * its checked count.
 */
package com.dorvinia.subfm.Sub.download;

import com.dorvinia.subfm.views.CheckChangeListener;

final class CheckChangeRelay implements CheckChangeListener {
	
	CheckChangeRelay(HistoryListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClicked(int position) {
		if (owner.callback != null) {
			owner.callback.onItemClicked(position);
		}
	}
	
	@Override
	public final void onCheckedChanged(boolean itemIsSelected) {
		// Adds one for a check and subtracts one for an uncheck, then reports whether every row is
		// now checked.
		owner.checkedCount = owner.checkedCount + (itemIsSelected ? 1 : -1);
		owner.notifySelectionChanged();
	}
	
	final HistoryListAdapter owner;

}
