/*
 * Lists radio ids stored as Long values and shows each one in a RadioIdView. addItems appends ids
 * and refreshes the list. getView reuses the view it is given or builds a new one, then sets the
 * id taken from getItemId.
 */
package com.dorvinia.subfm.Sub.download;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvinia.subfm.views.RadioIdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An adapter that only has the content of RadioIds.
 * 
 */

public final class RadioIdAdapter extends BaseAdapter {

	private List items = new ArrayList();  // <Long> List

	private Context context;
	
	public RadioIdAdapter(Context context) {
		this.context = context;
	}
	
	public final List getItems() {
		return items;
	}

	public final void addItems(List radioIds) {
		if (radioIds != null) {
			for (Iterator it = radioIds.iterator(); it.hasNext(); ) {
				// Each element must be a Long; it is unboxed and boxed again, so the same value is
				// stored.
				long item = ((Long) it.next()).longValue();
				items.add(Long.valueOf(item));
			}
			notifyDataSetChanged();
		}
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Out-of-range positions give 0 instead of throwing; otherwise the id is the stored radio
		// id, not the position.
		return position >= 0 && items.size() > 0 && position < items.size() ? ((Long) items
				.get(position)).longValue()
				: 0;
	}

	public final View getView(int position, View view, ViewGroup viewgroup) {
		// A recycled view is cast directly, so any view passed back in must be a RadioIdView.
		RadioIdView radioIdView = (RadioIdView) view;
		
		if (radioIdView == null) {
			radioIdView = new RadioIdView(context);
		}
		radioIdView.setRadioId(getItemId(position));
		return radioIdView;
	}
}
