/*
 * Holds one row's widgets and its current AppItem, so SubListAdapter can rebind a recycled row
 * without looking up its views again.
 */
package com.dorvinia.subfm.Sub.download;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.subfm.model.AppItem;

final class ItemViewHolder {

	public AppItem item;
	public ImageView icon;
	public TextView title;
	public TextView primaryButton;
	public TextView secondaryButton;
	public ImageView badge;
	public TextView subtitle;

	ItemViewHolder(SubListAdapter adapter) {
		this.adapter = adapter;
	}

	final SubListAdapter adapter;
}
