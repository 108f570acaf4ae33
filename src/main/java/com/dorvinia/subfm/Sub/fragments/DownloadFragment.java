/*
 * Hosts two paged download lists, downloadedTab at index 0 and unfinishedTab at index 1, and keeps
 * the header and tab strip in step with whichever one is current. Each child keeps its own editing
 * flag. This fragment copies the current child's flag into editing in updateTabs and
 * handleBackPress, and toggleEditMode asks the child to switch and keeps what it reports.
 * updateTitleBar must run after every change to editing, because it swaps the back and cancel
 * labels and hides or shows the tab strip. While visible, the fragment also shows one message
 * dialog for download network and IO errors posted through the notification center.
 */
package com.dorvinia.subfm.Sub.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wbtech.ums.UmsAgent;
import com.dorvinia.subfm.AppComponents;
import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.Sub.download.TabPagerAdapter;
import com.dorvinia.subfm.Sub.views.SubTitleView;
import com.dorvinia.subfm.activities.fragments.base.BaseFragment;
import com.dorvinia.subfm.dialogs.DialogFactory;
import com.dorvinia.subfm.notification.NotificationObserver;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends BaseFragment implements
		NotificationObserver {
	/**
	 * Copy of the current tab's edit state, not its source; it is re-read from the child before
	 * use in handleBackPress and updateTabs.
	 */
	boolean editing;
	UnfinishedDownloadFragment unfinishedTab;
	DownloadedFragment downloadedTab;
	ViewPager pager;

	private Dialog errorDialog;
	/**
	 * 0 means the downloaded tab is current; any other value means the unfinished tab.
	 */
	int tabIndex = 0;

	private View tabContainer;

	private TextView tabLeft;

	private TextView tabRight;
	private SubTitleView titleView;
	private EditModeListener listener = new DownloadEditModeListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container) {
		View view = inflater.inflate(
				R.layout.sub_download_list_framgment, container, false);
		titleView = (SubTitleView) view.findViewById(R.id.sub_download_header);
		titleView.setTitle(getResources().getString(
				R.string.sub_download_list_title));
		titleView.setLeftButtonLabel(R.string.back);
		tabContainer = view.findViewById(R.id.sub_download_list_title_check_bar_layout);
		tabLeft = (TextView) view.findViewById(R.id.sub_title_downloaded_bar);
		tabRight = (TextView) view.findViewById(R.id.sub_title_undownloaded_bar);
		pager = (ViewPager) view.findViewById(R.id.sub_download_list_viewpager);
		List items = new ArrayList();
		downloadedTab = new DownloadedFragment();
		unfinishedTab = new UnfinishedDownloadFragment();
		downloadedTab.editListener = listener;
		unfinishedTab.editListener = listener;
		items.add(downloadedTab);
		items.add(unfinishedTab);
		// List order fixes the page indexes: downloaded comes first, so it matches tabIndex 0.
		TabPagerAdapter adapter = new TabPagerAdapter(
                getActivity().getSupportFragmentManager(), pager,
                items);
		adapter.pageListener = new DownloadPageChangeListener(this);
		pager.setCurrentItem(0);

		titleView
				.setLeftButtonOnClickListener(new DownloadTitleClickListener(this));

		tabLeft.setOnClickListener(new DownloadLeftTabClickListener(this));

		tabRight.setOnClickListener(new DownloadRightTabClickListener(this));

		// Applies the initial tab colors and header state for tabIndex before the view is
		// returned.
		updateTabs();

		return view;
	}

	/**
	 * Returns true when back was used to leave edit mode on the current tab, and false otherwise,
	 * leaving back to the caller.
	 */
	public boolean handleBackPress() {
		boolean result = false;
		if (tabIndex == 0) {
			editing = downloadedTab.editing;
		} else {
			editing = unfinishedTab.editing;
		}

		if (editing) {
			editing = false;
			updateTitleBar();
			if (tabIndex == 0) {
				downloadedTab.setEditMode(false);
			} else {
				unfinishedTab.setEditMode(false);
			}
			result = true;
		}
		return result;
	}

	/**
	 * Gives the current tab the checked color and pressed background and the other tab the
	 * unchecked color and normal background. It then syncs editing from the newly current child,
	 * so the header matches that tab.
	 */
	void updateTabs() {
		if (tabIndex == 0) {
			tabLeft.setTextColor(getResources().getColor(
					R.color.sub_download_list_title_bar_checked_color));
			tabLeft.setBackgroundResource(R.drawable.a_btn_download_left_p);
			tabRight.setTextColor(getResources().getColor(
					R.color.sub_download_list_title_bar_unchecked_color));
			tabRight.setBackgroundResource(R.drawable.a_btn_download_right_n);
		} else {
			tabLeft.setTextColor(getResources().getColor(
					R.color.sub_download_list_title_bar_unchecked_color));
			tabLeft.setBackgroundResource(R.drawable.a_btn_download_left_n);
			tabRight.setTextColor(getResources().getColor(
					R.color.sub_download_list_title_bar_checked_color));
			tabRight.setBackgroundResource(R.drawable.a_btn_download_right_p);
		}
		if (tabIndex == 0) {
			editing = downloadedTab.editing;
		} else {
			editing = unfinishedTab.editing;
		}
		updateTitleBar();

	}

	/**
	 * While editing, the title shows, the left button reads cancel and the tab strip is removed
	 * from layout, so tabs can't be switched mid-edit; otherwise the reverse.
	 */
	void updateTitleBar() {
		if (editing) {
			titleView.setTitleVisibility(true);
			titleView.setLeftButtonLabel(getResources().getString(R.string.cancel));
			tabContainer.setVisibility(View.GONE);
		} else {
			titleView.setTitleVisibility(false);
			titleView.setLeftButtonLabel(getResources().getString(R.string.back));
			tabContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Example: with editing false, enable is true, the event is logged and setEditMode(true) is
	 * called; if it returns false, editing stays false and the header keeps its back label.
	 * Turning off leaves editing false whatever the child returns.
	 */
	void toggleEditMode() {
		boolean enable = !editing;
		if (enable) {
			UmsAgent.onEvent(getActivity(), "click_edit_download");
		}
		// 只有当前页确实进入编辑状态时才标记为编辑中
		if ((tabIndex == 0 ? downloadedTab.setEditMode(enable) : unfinishedTab.setEditMode(enable)) && enable) {
			editing = true;
		} else {
			editing = false;
		}
		updateTitleBar();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two keys must match what onEvent checks; onDestroy removes every observer tied to the activity.
        AppComponents.getNotificationCenter().addObserver("downloadProgramIOError",  this);
        AppComponents.getNotificationCenter().addObserver("downloadProgramNetworkError",  this);
    }

    @Override
    public void onEvent(String key, Object value) {
    	// Both branches act only while the fragment is added and visible, so errors that arrive
    	// off-screen are dropped.
    	if ("downloadProgramNetworkError".equals(key)
                && isAdded() && isVisible()) {
    		// One dialog is kept for both errors; a closed one is made anew, so it shows the latest
    		// error's title and message.
    		if (errorDialog == null || !errorDialog.isShowing()) {
    			errorDialog = DialogFactory.createMessageDialog(getActivity(), getResources().getString(R.string.download_error_title),
                        getResources().getString(R.string.download_error_content));
    		}
    		// Shown unless already open, so repeated errors don't stack.
    		if (!errorDialog.isShowing()) {
    			errorDialog.show();
    		}
    	} else if ("downloadProgramIOError".equals(key)
    			&& isAdded() && isVisible()) {
    		if (errorDialog == null || !errorDialog.isShowing()) {
    			errorDialog = DialogFactory.createMessageDialog(getActivity(), getResources().getString(R.string.download_io_error_title),
                        getResources().getString(R.string.download_io_error_content));
    		}
    		if (!errorDialog.isShowing()) {
    			errorDialog.show();
    		}

    	}
    }

    @Override
    public Context getObserverContext() {
		// Returns null once the fragment is detached, as getActivity does.
		return getActivity();
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        AppComponents.getNotificationCenter().removeObservers(getActivity());
    }
}
