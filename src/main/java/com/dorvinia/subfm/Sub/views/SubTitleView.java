/*
 * Inflates the common header into itself when it is built and keeps its title and left button. The
 * setters change their text, visibility and click handling, and nothing hides the left button
 * again once it has a label.
 */
package com.dorvinia.subfm.Sub.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardera.bbcenglish.R;

/**
 * A screen's title bar: a title and a left button that shows once it has a label.
 */
public class SubTitleView extends LinearLayout {
    private final TextView title;
    private final Button leftButton;

    public SubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_header, this, true);
        title = (TextView) findViewById(R.id.header_title);
        leftButton = (Button) findViewById(R.id.header_left_button);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleVisibility(boolean visible) {
        // INVISIBLE rather than GONE, so a hidden title still keeps its space in the bar.
        title.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLeftButtonLabel(int resId) {
        setLeftButtonLabel(getResources().getString(resId));
    }

    public void setLeftButtonLabel(String label) {
        leftButton.setText(label);
        // Any label, even an empty one, makes the button visible.
        leftButton.setVisibility(View.VISIBLE);
    }

    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }
}
