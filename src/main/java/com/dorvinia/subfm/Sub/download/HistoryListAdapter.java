/*
 * Backs a checkable list of played programs by wrapping each Program in a CheckableProgram and
 * counting how many are checked. Rows are bound through SubHistoryListItem with one shared
 * CheckChangeRelay, so both row toggles and toggleSelection update checkedCount. After such
 * changes, notifySelectionChanged tells the SelectionCallback whether every row is checked.
 * deleteSelected drops checked rows, marks them deleted through PlayListDao and then sends the
 * given message to the handler. Edit mode is handed to each row at bind time, so changing it
 * redraws the list.
 */
package com.dorvinia.subfm.Sub.download;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.dorvinia.subfm.AppComponents;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.Sub.views.SubHistoryListItem;
import com.dorvinia.subfm.activities.adapters.BaseViewAdapter;
import com.dorvinia.subfm.activities.adapters.ViewHolder;
import com.dorvinia.subfm.model.CheckableProgram;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.views.CheckChangeListener;
import com.dorvinia.subfm.util.database.PlayListDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryListAdapter extends BaseViewAdapter {
	
	/**
	 * Number of rows whose checked flag is set, kept in step by the relay, toggleSelection,
	 * selectItems, selectAll, deleteSelected and clearItems.
	 */
	int checkedCount;
	SelectionCallback callback;
	/**
	 * A single relay instance is given to every row bound in bindView.
	 */
	private CheckChangeListener checkChangeListener = new CheckChangeRelay(this);
	private boolean editMode;
	
	public HistoryListAdapter(Context context, SelectionCallback callback) {
		super(context, R.layout.playhistory_list_item);
		this.callback = callback;
	}

	final void notifySelectionChanged() {
		if (callback != null) {
			// True only for a non-empty list whose checked count equals its size: 3 checked of 3
			// gives true, 2 of 3 gives false, and an empty list gives false.
			boolean allChecked = items != null && !items.isEmpty() && checkedCount == items.size();
			this.callback.onCheckedChanged(allChecked);
		}
	}

	@Override
	public final View bindView(ViewHolder holder, Object object, int position) {
		final CheckableProgram playListItem = (CheckableProgram)object;
		SubHistoryListItem historyListItem = (SubHistoryListItem)holder.view;
		historyListItem.bind(holder, playListItem, editMode, position);
		historyListItem.setCheckChangeListener(checkChangeListener);
		return historyListItem;
	}

	public final void toggleSelection(long id) {
		if (items != null && !items.isEmpty()) {

			for (int i = 0, size = items.size(); i < size; i++) {
				CheckableProgram item = (CheckableProgram) items.get(i);
				
				// Only the first row with a matching program id is flipped, then the loop stops.
				if (item.program.id == id) {
					item.checked = !item.checked;
					
					if (item.checked) {
						checkedCount++;
					} else {
						checkedCount--;
					}
					notifyDataSetChanged();
					notifySelectionChanged();
					break;
				} 
			}
		}
	}

	public final void selectItems(List items) {
		if (items != null && !items.isEmpty()) {
			for (int i = items.size() - 1; i >= 0; i--) {	
				if(!((CheckableProgram) items.get(i)).checked) {
					((CheckableProgram) items.get(i)).checked = true;
					checkedCount++;
				}
			}
		}
	}
	
	public final void deleteSelected(List items, Handler handler, int what) {
		if (items != null && !items.isEmpty()) {
			final PlayListDao playListDao = AppComponents.getInstance().playListDao;
			// The index i advances only past unchecked rows; on a removal, size is lowered instead
			// of moving i.
			for (int i = 0, size = items.size(); i < size;) {
				CheckableProgram playListItem = (CheckableProgram) items.get(i);
				if(playListItem.checked) {
					playListItem.checked = false;
					checkedCount--;
					size--;
					this.items.remove(i);
					playListDao.setDeleted(playListItem.program.id, 1);
				} else {
					i++;
				} 
			}
	
			notifyDataSetChanged();
			handler.sendEmptyMessage(what);
		} else {
			// A null or empty list still sends the message, so the caller hears back either way.
			handler.sendEmptyMessage(what);
		}
	}
	
	public final void selectAll(boolean selected) {
		if (items != null && !items.isEmpty()) {
			for (int i = items.size() - 1; i >= 0; i--) {
				((CheckableProgram) items.get(i)).checked = selected;
			}
			if (selected) {
				// The count is set outright, to the list size or to zero, whatever it was before.
				checkedCount = items.size();
			} else {
				checkedCount = 0;
			}
		}
	}
	
	public final boolean hasSelection() {
		return checkedCount > 0;
	}

	public final void clearItems() {
		if (items != null && !items.isEmpty()) {
			items.clear();
			checkedCount = 0;
			notifyDataSetChanged();
			notifySelectionChanged();
		}
	}

	public final void addItems(List programs) {
		// Null input is ignored; otherwise the list is created on first use and each program is
		// wrapped in a new CheckableProgram.
		if (programs != null) {
			if (items == null) {
				items = new ArrayList();
			}
			
			for (Iterator it = programs.iterator(); it.hasNext();) {
				Program  item = (Program ) it.next();
				items.add(new CheckableProgram(item));
			}
			
			notifyDataSetChanged();
			// Added rows change the size, so the all-checked state is reported again.
			notifySelectionChanged();
		}
	}
	
	/**
	 * Rows read editMode in bindView, so a full redraw is needed for the change to show.
	 */
	public final void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}
}
