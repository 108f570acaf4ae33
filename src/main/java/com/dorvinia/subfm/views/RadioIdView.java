package com.dorvinia.subfm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.notification.NotificationObserver;
import com.gardera.bbcenglish.R;

/**
 * A row of the home list: the stored radio's name and program count, shown again whenever the
 * radio's notification key is posted (its info reply was stored). A radio not stored yet, or
 * stored without a name, shows its id.
 */
public class RadioIdView extends LinearLayout implements NotificationObserver {
    private final TextView name;
    private final TextView programs;
    private long radioId;

    public RadioIdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_radio_list_item, this, true);
        name = (TextView) findViewById(R.id.name);
        programs = (TextView) findViewById(R.id.program);
    }

    public void setRadioId(long id) {
        // Registers only when the id changes, so rebinding a row to the same radio adds no second
        // observer for its key.
        if (id != radioId) {
            radioId = id;
            AppComponents.getNotificationCenter().addObserver(Radio.getNotificationKey(id), this);
        }
        // A radio not stored yet reads as null: the row then shows its id and 0 programs.
        Radio radio = AppComponents.getInstance().radioDao.getRadio(id);
        name.setText(radio != null && radio.name != null ? radio.name : String.valueOf(id));
        programs.setText(getResources().getString(R.string.radio_list_item_program_content, radio != null ? radio.programs : 0));
    }

    /** A recycled row still observes the keys of the radios it showed before; only its own counts. */
    @Override
    public void onEvent(String key, Object value) {
        if (key.equals(Radio.getNotificationKey(radioId))) {
            // Same id, so this only re-reads the stored radio and adds no observer.
            setRadioId(radioId);
        }
    }

    @Override
    public Context getObserverContext() {
        return getContext();
    }
}
