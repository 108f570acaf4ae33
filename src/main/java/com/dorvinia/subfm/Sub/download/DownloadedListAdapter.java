/*
 * Holds DownloadItem rows for a list of downloads, counts selected rows in selectedCount and tells
 * a SelectionCallback whether every row is selected. Checkbox changes from row views arrive
 * through AdapterCheckListener, which adjusts selectedCount and calls notifySelectionChanged.
 * toggleSelection, setAllSelected, selectAllItems, markSelectedPlayed and removeDownload change
 * flags and the count directly. addDownload inserts at the front and addDownloads appends, and
 * each row's showHeader flag marks where a new day begins. deleteSelected collects selected rows
 * through the download service and hands them to a FileDeleteTask thread, which sends the Handler
 * message when done.
 */
package com.dorvinia.subfm.Sub.download;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.dorvinia.subfm.AppComponents;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.activities.adapters.BaseViewAdapter;
import com.dorvinia.subfm.activities.adapters.ViewHolder;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.DownloadItem;
import com.dorvinia.subfm.service.download.DownloadService;
import com.dorvinia.subfm.util.DownloadServiceManager;
import com.dorvinia.subfm.util.ListenerHub;
import com.dorvinia.subfm.views.CheckChangeListener;
import com.dorvinia.subfm.views.DownloadedListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadedListAdapter extends BaseViewAdapter {
	private boolean editMode;
	SelectionCallback selectionListener;
	int selectedCount;
	private CheckChangeListener checkChangeListener = new AdapterCheckListener(this);

	public DownloadedListAdapter(Context context, SelectionCallback listener) {
		super(context, R.layout.sub_downloaded_list_item);
		selectionListener = listener;
	}

	/**
	 * Looks only at the first index rows and matches on download id; addDownload passes the full
	 * size, so the whole list is searched. A null or empty list gives false.
	 */
	private boolean containsUpTo(int index, Download download) {
		if (items == null || items.isEmpty())
			return false;
		for (int i = 0; i < index; i++) {
			if (download.id == ((DownloadItem) items.get(i)).download.id)
				return true;
		}
		return false;
	}

	/**
	 * All-selected is reported only when selectedCount equals the row count exactly: with 3 rows,
	 * a count of 3 gives true and 2 gives false. A null or empty list reports false.
	 */
	final void notifySelectionChanged() {
		if (selectionListener != null) {
			boolean isAllSelected = false;
			if (items != null && !items.isEmpty()) {
				if (selectedCount == items.size())
					isAllSelected = true;
			}
			selectionListener.onCheckedChanged(isAllSelected);
		}
	}

	// An item shows a date header when it is first or its day differs from the previous item's.
	private void updateSectionHeaders() {
		if (items == null || items.isEmpty()) {
			return;
		}
		int i = 0;
		long previousPubDate = 0L;
		// previousPubDate is the previous item's pubDate, so each item is compared only with its
		// neighbour. This relies on the list being grouped by day.
		for (int index = items.size(); i < index; i++) {
			DownloadItem downloadItem = (DownloadItem) items.get(i);
			boolean showHeader;
			// The first row always gets a header, so the initial 0 in previousPubDate is never
			// compared.
			if (i == 0)
				showHeader = true;
			else if (ListenerHub.isSameDay(previousPubDate, downloadItem.download.pubDate))
				showHeader = false;
			else
				showHeader = true;
			downloadItem.showHeader = showHeader;
			previousPubDate = downloadItem.download.pubDate;
		}
	}

	@Override
	public final View bindView(ViewHolder holder, Object data, int position) {
		DownloadItem item = (DownloadItem) data;
		DownloadedListItem itemView = (DownloadedListItem) holder.view;
		itemView.bind(holder, item, editMode, position);
		// The same listener is attached on each bind, so recycled row views all report into this
		// adapter's selectedCount.
		itemView.setCheckChangeListener(checkChangeListener);
		return itemView;
	}

	public final void toggleSelection(long programId) {
		if (items == null || items.isEmpty()) {
			return;
		}
		int i = 0;
		for (int size = items.size(); i < size; i++) {
			DownloadItem item = (DownloadItem) items.get(i);
			if (item.download.programId == programId) {
				item.selected = !item.selected;
				// Only the first row with a matching programId is flipped; turning it on adds 1
				// and turning it off subtracts 1.
				selectedCount = selectedCount + (!item.selected ? -1 : 1);
				notifyDataSetChanged();
				notifySelectionChanged();
				return;
			}
		}
	}

	public final void addDownload(Download download) {
		if (items == null) {
			items = new ArrayList();
		}
		// A download whose id is already present is ignored and nothing is notified.
		if (!containsUpTo(items.size(), download)) {
			DownloadItem firstItem = null;
			if (!items.isEmpty())
				firstItem = (DownloadItem) items.get(0);
			// The new row goes in front of the old first row, so that row loses its header when
			// both fall on the same day, while the new row always shows one.
			if (firstItem != null
					&& ListenerHub.isSameDay(
							download.pubDate, firstItem.download.pubDate))
				firstItem.showHeader = false;
			DownloadItem downloadItem = new DownloadItem(download);
			downloadItem.showHeader = true;

			items.add(0, downloadItem);
			notifyDataSetChanged();
			notifySelectionChanged();
		}
	}

	/**
	 * Works on the list passed in rather than items; each row that goes from unselected to
	 * selected adds 1 to selectedCount, and no listener is notified.
	 */
	public final void selectAllItems(List downloads) {
		if (downloads != null && !downloads.isEmpty())
			for (int i = downloads.size() - 1; i >= 0; i--)
				if (!((DownloadItem) downloads.get(i)).selected) {
					((DownloadItem) downloads.get(i)).selected = true;
					selectedCount++;
				}
	}

	public final void deleteSelected(List selectedDownloads, Handler handler,
			int message) {
		// The handler message is sent on every path: here at once, below when nothing was
		// collected, or by FileDeleteTask after its work.
		if (selectedDownloads == null || selectedDownloads.isEmpty()) {
			handler.sendEmptyMessage(message);
			return;
		}

		List<DownloadItem> toDelete = new ArrayList<DownloadItem>();
		try {
			DownloadService downloadService = DownloadServiceManager
					.getService();
			// Without a service only pauseActive runs, toDelete stays empty, and the message is
			// sent straight away.
			if (downloadService == null) {
				AppComponents.getInstance().downloadDao.pauseActive();
			} else {
				for (Iterator iterator = selectedDownloads.iterator(); iterator
						.hasNext();) {
					DownloadItem downloadItem = (DownloadItem) iterator.next();
					// Only rows still flagged selected are taken and their flag is cleared;
					// selectedCount is not changed here.
					if (downloadItem.selected) {
						downloadItem.selected = false;
						toDelete.add(downloadItem);
						downloadService
								.setPaused(downloadItem.download.programId, false);
					}
				}
			}

		} catch (RemoteException e) {
			// A RemoteException is only logged; rows collected before it still go to the delete
			// task.
			Logger.error(e);
		}

		if (toDelete.isEmpty()) {
			handler.sendEmptyMessage(message);// 结束本次删除事件
		} else {
			new Thread(new FileDeleteTask(this, toDelete,
					handler, message)).start();
		}
	}

	/**
	 * Sets every row's flag and makes selectedCount match, giving the row count or 0. Nothing is
	 * redrawn or reported, and a null or empty list leaves the count unchanged.
	 */
	public final void setAllSelected(boolean selected) {
		if (items != null && !items.isEmpty()) {
			for (int i = items.size() - 1; i >= 0; i--) {
				((DownloadItem) items.get(i)).selected = selected;
			}

			if (selected)
				selectedCount = items.size();
			else
				selectedCount = 0;
		}
	}

	public final boolean hasSelection() {
		return selectedCount > 0;
	}

	/**
	 * Each selected row is cleared, marked played in memory and updated in the downloads table by
	 * program_id. selectedCount is then reset to 0 without notifying listeners.
	 */
	public final void markSelectedPlayed() {
		if (items != null && !items.isEmpty()) {
			for (int i = items.size() - 1; i >= 0; i--) {
				DownloadItem download = (DownloadItem) items.get(i);
				if (download.selected) {
					download.selected = false;
					download.download.played = true;
					AppComponents.getInstance().downloadDao.db
							.execSQL("UPDATE downloads SET is_marked_played = 1 WHERE program_id = "
									+ download.download.programId);
				}
			}

			selectedCount = 0;
		}
	}

	public final void addDownloads(List downloads) {
		if (downloads == null)
			return;

		if (items == null)
			items = new ArrayList();
		// The loop's update clause does the work: each Download is wrapped in a new DownloadItem
		// and appended in the given order.
		for (Iterator iterator = downloads.iterator(); iterator.hasNext(); items
				.add(new DownloadItem((Download) iterator.next()))) {
		}

		// Headers are recomputed over the whole list because the appended rows may start a new day
		// or continue the last one.
		updateSectionHeaders();
		notifyDataSetChanged();
		notifySelectionChanged();
	}

	public final void setEditMode(boolean editMode) {
		this.editMode = editMode;
		// A full redraw is needed because bindView hands editMode to every row view.
		notifyDataSetChanged();
	}

	public final void removeDownload(long programId) {
		if (items == null || items.isEmpty())
			return;

		int indexOfTargetProgram = -1;
		if (items != null && !items.isEmpty())
		{
			int i = 0;
			for (int size = items.size(); i < size; i++)
			{
				DownloadItem item = (DownloadItem) items.get(i);
				if (item.download.programId != programId)
					continue;

				indexOfTargetProgram = i;
				break;
			}
		}

		if(indexOfTargetProgram >= 0){
			DownloadItem target = (DownloadItem) items.remove(indexOfTargetProgram);
			// A selected item lowers the count, in edit mode or not.
			if(target.selected)
				selectedCount--;
			// Headers are recomputed because the row after the removed one may now be the first of
			// its day.
			updateSectionHeaders();
			notifyDataSetChanged();
			notifySelectionChanged();
		}
	}
}
