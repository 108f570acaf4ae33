package com.dorvinia.subfm.views;

import android.view.View;
import android.widget.TextView;

import com.gardera.bbcenglish.R;

/**
 * One row of the settings screen (layout sub_settings_item_view), found in the screen by its id: a
 * title, a text in its middle, and at its end a text (TEXT rows) or an arrow (BUTTON rows).
 */
public final class SettingsButton {
    public final View view;
    private final TextView title;
    private final TextView text;
    private final TextView middleText;

    private SettingsButton(View view, SettingsButtonType type) {
        this.view = view;
        title = (TextView) view.findViewById(R.id.sub_setting_item_title);
        text = (TextView) view.findViewById(R.id.sub_setting_item_content);
        middleText = (TextView) view.findViewById(R.id.sub_setting_item_middle_text);
        // The row type is applied once here; nothing changes it later.
        boolean textRow = type == SettingsButtonType.TEXT;
        // GONE, not INVISIBLE, so the hidden end item leaves no gap in the row.
        text.setVisibility(textRow ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.sub_setting_item_arraw_icon).setVisibility(textRow ? View.GONE : View.VISIBLE);
    }

    /**
     * id names the row view inside root; if it is not there, the constructor fails on the null
     * view.
     */
    public static SettingsButton from(View root, int id, SettingsButtonType type) {
        return new SettingsButton(root.findViewById(id), type);
    }

    public void setButtonTitle(int resId) {
        title.setText(resId);
    }

    public void setButtonText(String value) {
        text.setText(value);
    }

    public void setMiddleText(String value) {
        middleText.setText(value);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
