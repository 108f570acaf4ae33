package com.dorvinia.subfm.Sub.fragments;

import android.content.DialogInterface;
import android.view.View;

import com.dorvinia.subfm.activities.LocaleUtil;
import com.dorvinia.subfm.dialogs.DialogFactory;
import com.dorvinia.subfm.dialogs.DialogHolder;
import com.dorvinia.subfm.util.ListenerHub;
import com.gardera.bbcenglish.R;

/**
 * The countdown row offers the sleep timer's times (fmradio_player_timer_array), and while the
 * timer runs also turning it off (its last option); the time picked starts the timer over.
 */
final class CountdownClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /** The minutes of the timer array's options, in their order. */
    private static final int[] MINUTES = {10, 15, 30, 60};

    private final SettingFragment fragment;

    CountdownClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        LocaleUtil activity = (LocaleUtil) fragment.getActivity();
        // The list with the off option is used only while the timer runs. Both lists begin with
        // the same four times in MINUTES order.
        String[] options = fragment.getResources().getStringArray(ListenerHub.getInstance().isCountingDown()
                ? R.array.fmradio_player_timer_array_has_cancel : R.array.fmradio_player_timer_array);
        new DialogHolder(activity, DialogFactory.createListDialog(activity,
                fragment.getString(R.string.fmradio_player_timer_title), options, this)).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int option) {
        // Options 0 to 3 are times. The only other index is the off option, which is 4.
        if (option < MINUTES.length) {
            // 1000L keeps the product a long. For example, option 2 gives 30 × 60 × 1000 =
            // 1,800,000 ms.
            ListenerHub.getInstance().startCountdown(MINUTES[option] * 60 * 1000L);
        } else {
            ListenerHub.getInstance().cancelCountdown();
        }
    }
}
