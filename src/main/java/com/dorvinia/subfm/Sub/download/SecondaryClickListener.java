/*
 * Click handler bound to one AppItem; it passes the item to the adapter's listener as a secondary
 * action and does nothing when no listener is set.
 */
package com.dorvinia.subfm.Sub.download;

import android.view.View;

import com.dorvinia.subfm.model.AppItem;

final class SecondaryClickListener implements android.view.View.OnClickListener {
	
	SecondaryClickListener(SubListAdapter adapter, AppItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onSecondaryAction(item);
		}
	}
	
	final SubListAdapter adapter;
	final AppItem item;
	
}
