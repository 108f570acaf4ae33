/*
 * Its views are looked up once in onFinishInflate. bind then points the row at a CheckableProgram
 * and a list position, and the edit mode decides whether the check box or the play button shows.
 * Taps on either go through onClick to the listener from setCheckChangeListener, which must be set
 * before the first tap.
 */
package com.dorvinia.subfm.Sub.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.activities.adapters.ViewHolder;
import com.dorvinia.subfm.model.CheckableProgram;
import com.dorvinia.subfm.views.CheckChangeListener;
import com.gardera.bbcenglish.R;

/**
 * A row of the play history: the program's name and its play button, or in edit mode a check box
 * in place of the button. The listener hears of the user's check changes and play taps.
 */
public class SubHistoryListItem extends LinearLayout implements View.OnClickListener {
    private CheckBox checkBox;
    private TextView name;
    private View playButton;
    private CheckableProgram item;
    private int position;
    private CheckChangeListener listener;

    public SubHistoryListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        checkBox = (CheckBox) findViewById(R.id.sub_history_program_img_select);
        name = (TextView) findViewById(R.id.playhistory_program_name);
        playButton = findViewById(R.id.playhistory_program_playorpause_btn);
        checkBox.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    public void bind(ViewHolder holder, CheckableProgram item, boolean editMode, int position) {
        this.item = item;
        this.position = position;
        name.setText(item.program.name);
        // The tick comes from the item, so a reused row shows this item's state and not the one it
        // showed last.
        checkBox.setChecked(item.checked);
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        playButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    public void setCheckChangeListener(CheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view == checkBox) {
            // The item's flag is written before the listener is told, so the listener already sees
            // the new value.
            item.checked = checkBox.isChecked();
            listener.onCheckedChanged(item.checked);
        } else {
            // A play tap passes the position from the last bind, not the program itself.
            listener.onItemClicked(position);
        }
    }
}
