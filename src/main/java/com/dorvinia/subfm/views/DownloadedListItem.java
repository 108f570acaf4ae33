package com.dorvinia.subfm.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.activities.adapters.ViewHolder;
import com.dorvinia.subfm.model.DownloadItem;
import com.gardera.bbcenglish.R;

import java.util.Date;

/**
 * A row of the downloaded list (the root of its layout): the date header when the row opens a
 * day, the program name, a mark while it is unplayed, and in the edit mode a check box. A click
 * on the row checks it in the edit mode, else reports its position.
 */
public class DownloadedListItem extends LinearLayout implements View.OnClickListener {
	private TextView header;
	private CheckBox check;
	private TextView name;
	private View unplayedMark;
	private DownloadItem item;
	private boolean editMode;
	private int position;
	private CheckChangeListener listener;

	public DownloadedListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		header = (TextView) findViewById(R.id.sub_download_list_item_title_text);
		check = (CheckBox) findViewById(R.id.download_program_img_select);
		name = (TextView) findViewById(R.id.download_program_name);
		unplayedMark = findViewById(R.id.download_program_img_isplay);
		// The check box and the row share this listener; onClick tells them apart by the view
		// passed in.
		check.setOnClickListener(this);
		setOnClickListener(this);
	}

	public void bind(ViewHolder holder, DownloadItem item, boolean editMode, int position) {
		this.item = item;
		this.editMode = editMode;
		this.position = position;
		header.setVisibility(item.showHeader ? VISIBLE : GONE);
		// pubDate is in seconds; multiplying by 1000L gives milliseconds in long, so large values
		// don't overflow int.
		header.setText(DateFormat.getDateFormat(getContext()).format(new Date(item.download.pubDate * 1000L)));
		name.setText(item.download.name);
		unplayedMark.setVisibility(item.download.played ? GONE : VISIBLE);
		check.setVisibility(editMode ? VISIBLE : GONE);
		check.setChecked(item.selected);
	}

	public void setCheckChangeListener(CheckChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// Outside the edit mode a row click only reports the position; the check box is hidden
		// then.
		if (view == this && !editMode) {
			listener.onItemClicked(position);
			return;
		}
		// A click on the row toggles the box by hand. A click on the box has already toggled it,
		// so its state is only read.
		if (view == this) {
			check.toggle();
		}
		item.selected = check.isChecked();
		// The item's selected flag is updated before the listener is told, so the listener sees
		// the new state.
		listener.onCheckedChanged(item.selected);
	}
}
