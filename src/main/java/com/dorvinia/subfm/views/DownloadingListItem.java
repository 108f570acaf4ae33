/*
 * Binds one unfinished download to its row and turns clicks into check changes. bind stores the
 * item and the mode that onClick reads later, so bind must run before the row can be clicked. In
 * the edit mode, a click on the row or on its box writes the box's state into item.selected and
 * reports it to the listener.
 */
package com.dorvinia.subfm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.activities.adapters.ViewHolder;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.DownloadItem;
import com.gardera.bbcenglish.R;

/**
 * A row of the unfinished list (the root of its layout): the program name, its state (running or
 * paused) with the share of bytes on disk, and in the edit mode a check box, which a click on the
 * row toggles.
 */
public class DownloadingListItem extends LinearLayout implements View.OnClickListener {
	private CheckBox check;
	private TextView name;
	private TextView state;
	private DownloadItem item;
	private boolean editMode;
	private ItemCheckChangeListener listener;

	public DownloadingListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		check = (CheckBox) findViewById(R.id.sub_downloading_program_img_select);
		name = (TextView) findViewById(R.id.sub_downloading_program_name);
		state = (TextView) findViewById(R.id.sub_downloading_program_down_state);
		check.setOnClickListener(this);
		setOnClickListener(this);
	}

	public void bind(ViewHolder holder, DownloadItem item, boolean editMode) {
		this.item = item;
		this.editMode = editMode;
		Download download = item.download;
		name.setText(download.name);
		// The share of bytes on disk in percent, 0 when the size is zero or below. Multiplying by
		// 100L does the product in long; for example, 500 of 2000 bytes gives 25.
		int percent = download.size > 0 ? (int) (download.currentSize * 100L / download.size) : 0;
		// Status 1 or 2 shows the running text and colour; any other status shows the paused ones.
		boolean running = download.status == 1 || download.status == 2;
		state.setText(getResources().getString(running ? R.string.sub_download_list_download_ing
				: R.string.sub_download_list_download_pause, percent));
		state.setTextColor(getResources().getColor(running ? R.color.sub_progress_download_running
				: R.color.sub_progress_download_paused));
		check.setVisibility(editMode ? VISIBLE : GONE);
		check.setChecked(item.selected);
	}

	public void setCheckChangeListener(ItemCheckChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// Outside the edit mode, clicks on the row and on the box do nothing.
		if (!editMode) {
			return;
		}
		// A click on the box has already toggled it, so only a click on the row toggles it here.
		if (view == this) {
			check.toggle();
		}
		item.selected = check.isChecked();
		listener.onCheckedChanged(item.selected);
	}
}
