package com.dorvinia.subfm.modelstat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.subfm.net.AppServices;

/**
 * Receives the stats that the app's parts broadcast to it (type 5: an audio connection, see
 * ConnectTask.reportStat) and hands them to the stats reporter: the type, the success flag and
 * the stat's values.
 */
public class WatchDogPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras read as 0. ifSuc becomes the event's code, and the extras bundle matches
        // no stat class, so the event carries only action, time and code.
        AppServices.getInstance().reporter.report(intent.getIntExtra("type", 0), intent.getIntExtra("ifSuc", 0), null, intent.getExtras());
    }
}
