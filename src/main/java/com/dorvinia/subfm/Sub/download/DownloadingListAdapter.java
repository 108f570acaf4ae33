/*
 * Holds DownloadItem rows for downloads in progress, counts selected rows in selectedCount and
 * tells a CheckListener whether all rows are checked. Checkbox changes reach it through
 * DownloadingCheckListener, while toggleSelection, setAllSelected, selectAllItems and the removal
 * methods change the count directly. updateDownload copies new values into the existing Download
 * of a matching row, and addOrReplaceDownload and appendDownloads place rows at the end.
 * deleteSelected collects selected rows through the download service and passes them, with the
 * Handler and message, to a DownloadDeleteTask thread.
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
import com.dorvinia.subfm.views.DownloadingListItem;
import com.dorvinia.subfm.views.ItemCheckChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadingListAdapter extends BaseViewAdapter {
	private boolean editMode;
	int selectedCount;
	private ItemCheckChangeListener checkChangeListener = new DownloadingCheckListener(
			this);
	private CheckListener listener;

	public DownloadingListAdapter(Context context, CheckListener listener) {
		super(context, R.layout.sub_downloading_list_item);
		this.listener = listener;
	}

	/**
	 * A count at or above the row count means all checked and is clamped back to the row count, so
	 * a count of 5 with 4 rows becomes 4 and reports true. A null or empty list reports false and
	 * leaves the count unchanged.
	 */
	final void updateSelectionState() {
		if (listener != null) {
			boolean isAllChecked = false;
			if (items != null && !items.isEmpty()) {
				if (selectedCount >= items.size())
					isAllChecked = true;

				if (isAllChecked)
					selectedCount = items.size();
			}
			listener.onChecked(isAllChecked);
		}
	}

	/**
	 * Returns the position of the first row with that programId, or -1 when none matches or the
	 * list is null or empty.
	 */
	private int indexOfProgram(long programId) {
		if (items == null || items.isEmpty()) {
			return -1;
		}
		int index = 0;
		for (int size = items.size(); index < size; index++) {
			if (((DownloadItem) items.get(index)).download.programId == programId)
				return index;
		}
		return -1;
	}

	@Override
	public final View bindView(ViewHolder holder, Object data, int position) {
		DownloadItem item = (DownloadItem) data;
		DownloadingListItem view = (DownloadingListItem) holder.view;
		view.bind(holder, item, editMode);
		view.setCheckChangeListener(checkChangeListener);
		return view;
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
				// Only the first matching row is flipped; selectedCount moves by one in the same
				// direction before the redraw and the report.
				selectedCount = selectedCount + (!item.selected ? -1 : 1);
				notifyDataSetChanged();
				updateSelectionState();
				return;
			}
		}
	}

	/**
	 * The first row with the same programId has its Download fields overwritten in place, so it
	 * keeps its position and its selected flag. An unknown programId changes nothing and sends no
	 * notification.
	 */
	public final void updateDownload(Download download) {
		if (items == null) {
			items = new ArrayList();
		}
		int i = 0;
		for (int size = items.size(); i < size; i++) {
			Download oldDownload = ((DownloadItem) items.get(i)).download;
			// Rows holding no Download are skipped by the null check.
			if (oldDownload != null
					&& oldDownload.programId == download.programId) {
				oldDownload.name = download.name;
				oldDownload.imageUrl = download.imageUrl;
				oldDownload.filePath = download.filePath;
				oldDownload.size = download.size;
				oldDownload.jockeyId = download.jockeyId;
				oldDownload.duration = download.duration;
				oldDownload.url = download.url;
				oldDownload.format = download.format;
				oldDownload.lastModifyTime = download.lastModifyTime;
				oldDownload.id = download.id;
				oldDownload.played = download.played;
				oldDownload.status = download.status;
				oldDownload.pubDate = download.pubDate;
				oldDownload.radioId = download.radioId;
				oldDownload.currentSize = download.currentSize;

				notifyDataSetChanged();
				break;
			}
		}
	}

	public final void appendDownloads(List downloads) {
		if (downloads == null)
			return;

		if (items == null)
			items = new ArrayList();
		// The loop's update clause wraps each Download in a new DownloadItem and appends it.
		for (Iterator iterator = downloads.iterator(); iterator.hasNext(); items
				.add(new DownloadItem((Download) iterator.next()))) {
		}

		notifyDataSetChanged();
		updateSelectionState();
	}

	public final void deleteSelected(List selectedDownloads, Handler handler,
			int message) {
		// The handler message is sent on every path: here at once, below when nothing was
		// collected, or by the delete task.
		if (selectedDownloads == null || selectedDownloads.isEmpty()) {
			handler.sendEmptyMessage(message);
			return;
		}

		List toDelete = new ArrayList();
		try {
			DownloadService downloadService = DownloadServiceManager
					.getService();
			// Without a service only pauseActive runs, nothing is collected, and the message is
			// sent straight away.
			if (downloadService == null) {
				AppComponents.getInstance().downloadDao.pauseActive();
			} else {
				for (Iterator iterator = selectedDownloads.iterator(); iterator
						.hasNext();) {
					DownloadItem item = (DownloadItem) iterator.next();
					// Only rows still flagged selected are taken and their flag is cleared;
					// selectedCount is not changed here.
					if (item.selected) {
						item.selected = false;
						toDelete.add(item);
						downloadService.setPaused(
								item.download.programId, false);
					}
				}
			}

		} catch (RemoteException e) {
			// A RemoteException is only logged; rows collected before it still go to the delete
			// task.
			Logger.error(e);
		}

		if (toDelete.isEmpty()) {
			handler.sendEmptyMessage(message);
		} else {
			new Thread(new DownloadDeleteTask(this,
							toDelete, handler, message)).start();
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
	 * Any existing entry is removed and the new one is appended at the end, so a replaced download
	 * moves to the bottom and loses its selected flag; selectedCount is lowered if the removed entry
	 * was selected.
	 */
	public final void addOrReplaceDownload(Download download) {
		if (items == null)
			items = new ArrayList();

		int index = indexOfProgram(download.programId);
		// remove returns the dropped row, so its selected flag decides the decrement in the same
		// step.
		if (index >= 0 && ((DownloadItem) items.remove(index)).selected)
			selectedCount--;
		items.add(new DownloadItem(download));
		notifyDataSetChanged();
		updateSelectionState();
	}

	/**
	 * Works on the list passed in rather than items; each row that goes from unselected to
	 * selected adds 1 to selectedCount, and no listener is notified.
	 */
	public final void selectAllItems(List downloads) {
		if (downloads == null || downloads.isEmpty()) {
			return;
		}
		int i = downloads.size() - 1;
		while (i >= 0) {
			if (!((DownloadItem) downloads.get(i)).selected) {
				((DownloadItem) downloads.get(i)).selected = true;
				selectedCount++;
			}
			i--;
		}
	}

	public final void setEditMode(boolean editMode) {
		this.editMode = editMode;
		// A full redraw is needed because bindView hands editMode to every row view.
		notifyDataSetChanged();
	}

	/**
	 * selectedCount is lowered when the removed item was selected.
	 */
	public final void removeDownload(long programId) {
		if (items == null || items.isEmpty())
			return;

		int pos = indexOfProgram(programId);
		
		if (pos >= 0) {
			if (((DownloadItem) items.remove(pos)).selected)
				selectedCount--;
			notifyDataSetChanged();
			updateSelectionState();
		}
	}
}
