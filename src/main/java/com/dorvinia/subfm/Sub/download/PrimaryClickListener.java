/*
 * Click handler bound to one AppItem; it passes the item to the adapter's listener as a primary
 * action and does nothing when no listener is set.
 */
package com.dorvinia.subfm.Sub.download;

import android.view.View;

import com.dorvinia.subfm.model.AppItem;

final class PrimaryClickListener implements android.view.View.OnClickListener {
	
	PrimaryClickListener(SubListAdapter adapter, AppItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		if (adapter.listener != null)
		adapter.listener.onPrimaryAction(item);
	}
	
	final SubListAdapter adapter;
	final AppItem item;
}
