/*
 * Fills the list from DownloadDao and registers as its listener until onDestroy, so start, update,
 * pause, finish and delete events refresh or remove rows through the adapter. The screen switches
 * edit mode through setEditMode, which also shows or hides the bottom menu built in onCreateView,
 * and select-all and delete taps come back through onClick. A delete hands the main-thread handler
 * to the adapter; the handler's message leaves edit mode and tells editListener.
 */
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
import com.dorvinia.subfm.Sub.download.CheckListener;
import com.dorvinia.subfm.Sub.download.DownloadingListAdapter;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.DownloadItem;
import com.dorvinia.subfm.util.database.DownloadDao;
import com.dorvinia.subfm.util.database.DownloadListener;
import com.gardera.bbcenglish.R;

/**
 * The download screen's second tab: the unfinished downloads with their progress, kept up to
 * date through DownloadDao's listeners. The edit mode shows check boxes and a bottom menu to
 * select all or delete.
 */
public class UnfinishedDownloadFragment extends BaseFragment implements CheckListener, DownloadListener,
		View.OnClickListener, Handler.Callback {
	/**
	 * Must be set by the screen before a delete can end, because handleMessage calls it directly.
	 */
	EditModeListener editListener;
	/**
	 * Follows the last mode setEditMode accepted; an enable refused on an empty list leaves it
	 * unchanged.
	 */
	boolean editing;
	private DownloadingListAdapter adapter;
	private View menu;
	private CheckBox selectAll;
	/**
	 * Bound to the main looper with this fragment as its callback, so handleMessage runs on the UI
	 * thread whichever thread sends the message.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper(), this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.sub_downloading_list_fragment, container, false);
		ListView list = (ListView) view.findViewById(R.id.downloading_list);
		list.setEmptyView(view.findViewById(R.id.downloading_list_empty_text));
		// Inflated with no parent, because setEditMode hands it to the activity to show, outside
		// this fragment's layout.
		menu = inflater.inflate(R.layout.view_downloading_bottom_menu, null);
		selectAll = (CheckBox) menu.findViewById(R.id.collect_downloading_list_select_all_checkbox);
		selectAll.setOnClickListener(this);
		menu.findViewById(R.id.collect_downloading_list_delete_btn).setOnClickListener(this);
		adapter = new DownloadingListAdapter(getActivity(), this);
		// The current rows are loaded before the listener is added, so later changes reach the
		// list as events.
		adapter.appendDownloads(dao().getDownloads(false));
		list.setAdapter(adapter);
		dao().addListener(this);
		return view;
	}

	private static DownloadDao dao() {
		return AppComponents.getInstance().downloadDao;
	}

	/** Returns whether the tab is now in the asked mode; an empty list has nothing to edit. */
	boolean setEditMode(boolean enable) {
		// Only enabling is refused when the list is empty; disabling always goes through.
		if (enable && adapter.getCount() == 0) {
			return false;
		}
		editing = enable;
		// Every switch clears all selections and unticks select-all, so neither mode starts with
		// leftover ticks.
		adapter.setAllSelected(false);
		adapter.setEditMode(enable);
		selectAll.setChecked(false);
		if (enable) {
			((SubMainActivity) getActivity()).onShowMenuView(menu);
		} else {
			((SubMainActivity) getActivity()).onHideMenuView(menu);
		}
		return true;
	}

	@Override
	public void onClick(View view) {
		if (view == selectAll) {
			adapter.setAllSelected(selectAll.isChecked());
			adapter.notifyDataSetChanged();
		} else {
			// Any click other than select-all comes from the delete button, the only other view
			// given this listener.
			adapter.deleteSelected(adapter.getItems(), handler, 0);
		}
	}

	/** The delete has ended: the tab leaves the edit mode and tells the screen. */
	@Override
	public boolean handleMessage(Message message) {
		setEditMode(false);
		editListener.onEditModeChanged(false);
		return true;
	}

	@Override
	public void onChecked(boolean isAllChecked) {
		// The adapter reports whether every row is ticked, which keeps select-all in step with
		// single taps.
		selectAll.setChecked(isAllChecked);
	}

	@Override
	public void onUpdated(long programId) {
		// Rereads the row from the DAO and skips a download that is no longer stored.
		Download download = dao().getDownload(programId);
		if (download != null) {
			adapter.updateDownload(download);
		}
	}

	@Override
	public void onStarted(long programId) {
		onUpdated(programId);
	}

	/** Every running download was paused. */
	@Override
	public void onPaused() {
		// The pause event names no program, so each row already shown is refreshed.
		if (adapter.getItems() != null) {
			for (Object item : adapter.getItems()) {
				onUpdated(((DownloadItem) item).download.programId);
			}
		}
	}

	@Override
	public void onFinished(long programId) {
		// A finished download leaves this tab in the same way as a deleted one.
		adapter.removeDownload(programId);
	}

	@Override
	public void onDeleted(long programId) {
		adapter.removeDownload(programId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with addListener in onCreateView, so the DAO stops calling into a destroyed
		// fragment.
		dao().removeListener(this);
	}
}
