package com.dorvinia.subfm.Sub.fragments;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.Sub.activitis.SubMainActivity;
import com.dorvinia.subfm.Sub.download.DownloadedListAdapter;
import com.dorvinia.subfm.Sub.download.SelectionCallback;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.DownloadItem;
import com.dorvinia.subfm.util.database.DownloadDao;
import com.dorvinia.subfm.util.database.DownloadListener;
import com.gardera.bbcenglish.R;

/**
 * The download screen's first tab: the finished downloads with a date header where the day
 * changes. A row plays its program; the edit mode shows check boxes and a bottom menu to select
 * all, delete, or mark played. Rows follow the downloads table through DownloadDao's listeners.
 */
public class DownloadedFragment extends BaseFragment implements SelectionCallback, DownloadListener,
		View.OnClickListener, Handler.Callback {
	/**
	 * Set by the download screen. It must be set before a delete or a mark, because leaveEditMode
	 * calls it.
	 */
	EditModeListener editListener;
	boolean editing;
	private DownloadedListAdapter adapter;
	private View menu;
	private CheckBox selectAll;
	/**
	 * Uses the main looper so that the end-of-delete message runs on the UI thread, where the
	 * views can be changed.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper(), this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.sub_downloaded_list_fragment, container, false);
		ListView list = (ListView) view.findViewById(R.id.downloaded_list);
		list.setEmptyView(view.findViewById(R.id.downloaded_list_empty_view));
		// Inflated without a parent because it is shown in the activity's menu layout, not in this
		// view.
		menu = inflater.inflate(R.layout.view_downloaded_bottom_menu, null);
		selectAll = (CheckBox) menu.findViewById(R.id.collect_downloaded_list_select_all_checkbox);
		selectAll.setOnClickListener(this);
		menu.findViewById(R.id.collect_downloaded_list_delete_btn).setOnClickListener(this);
		menu.findViewById(R.id.collect_download_marked_played_btn).setOnClickListener(this);
		adapter = new DownloadedListAdapter(getActivity(), this);
		// Loads the rows present now. Later changes arrive through the listener added below.
		adapter.addDownloads(dao().getDownloads(true));
		list.setAdapter(adapter);
		// Removed in onDestroy, so the store stops calling a destroyed fragment.
		dao().addListener(this);
		return view;
	}

	private static DownloadDao dao() {
		return AppComponents.getInstance().downloadDao;
	}

	/** Returns whether the tab is now in the asked mode; an empty list has nothing to edit. */
	boolean setEditMode(boolean enable) {
		// An empty list stays out of edit mode and returns false.
		if (enable && adapter.getCount() == 0) {
			return false;
		}
		editing = enable;
		// The selection is cleared both on entering and on leaving.
		adapter.setAllSelected(false);
		adapter.setEditMode(enable);
		selectAll.setChecked(false);
		// The menu shows only while the screen is a SubMainActivity, so this cast must hold.
		if (enable) {
			((SubMainActivity) getActivity()).onShowMenuView(menu);
		} else {
			((SubMainActivity) getActivity()).onHideMenuView(menu);
		}
		return true;
	}

	/** After a delete or a mark, the tab leaves the edit mode and tells the screen. */
	private void leaveEditMode() {
		setEditMode(false);
		// setEditMode does not call the listener, so without this the title bar would stay in edit
		// mode.
		editListener.onEditModeChanged(false);
	}

	@Override
	public void onClick(View view) {
		if (view == selectAll) {
			adapter.setAllSelected(selectAll.isChecked());
			adapter.notifyDataSetChanged();
		} else if (view.getId() == R.id.collect_downloaded_list_delete_btn) {
			// The delete ends with a message to handler. The tab leaves edit mode in
			// handleMessage, not here.
			adapter.deleteSelected(adapter.getItems(), handler, 0);
		} else {
			// Any other click in the menu is the mark-played button.
			adapter.markSelectedPlayed();
			leaveEditMode();
		}
	}

	/** The delete has ended: its rows have left through onDeleted. */
	@Override
	public boolean handleMessage(Message message) {
		// Every message means the delete has ended.
		leaveEditMode();
		return true;
	}

	@Override
	public void onCheckedChanged(boolean allSelected) {
		selectAll.setChecked(allSelected);
	}

	@Override
	public void onItemClicked(int position) {
		Download download = ((DownloadItem) adapter.getItem(position)).download;
		AppComponents.getPlayer().playProgram(download.radioId, download.programId);
	}

	@Override
	public void onFinished(long programId) {
		// A download that is gone by now returns null and is skipped.
		Download download = dao().getDownload(programId);
		if (download != null) {
			adapter.addDownload(download);
		}
	}

	@Override
	public void onDeleted(long programId) {
		adapter.removeDownload(programId);
	}

	@Override
	public void onPaused() {
	}

	@Override
	public void onStarted(long programId) {
	}

	@Override
	public void onUpdated(long programId) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dao().removeListener(this);
	}
}
