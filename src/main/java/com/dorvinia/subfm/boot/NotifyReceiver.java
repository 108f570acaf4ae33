package com.dorvinia.subfm.boot;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.model.Download;

/**
 * Takes the downloader's broadcasts (notify_option_type 3): a progress broadcast (type 1) saves
 * its download through DownloadDao, a failure (type 4) is posted to the notification center
 * under its key with the program id. init() starts its NotifyService when the app starts; the
 * process stop stops it.
 */
public class NotifyReceiver extends BroadcastReceiver {
    public static void init() {
        Context context = AppConstants.appContext;
        // Starting a service that is already running does not create a second one.
        context.startService(new Intent(context, NotifyService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the downloader's broadcasts (notify_option_type 3) are handled. Everything else is
        // ignored.
        if (intent.getIntExtra("notify_option_type", 0) != 3) {
            return;
        }
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            // A progress broadcast without a download extra is dropped.
            Download download = (Download) intent.getSerializableExtra("download");
            if (download != null) {
                AppComponents.getInstance().downloadDao.updateDownload(download);
            }
        } else if (type == 4) {
            // A missing program_id is passed as 0, and a missing notification key as null.
            AppComponents.getNotificationCenter().post(intent.getStringExtra("notification"),
                    intent.getLongExtra("program_id", 0));
        }
    }

    /** Keeps the app's notification side running while the app works. */
    public static class NotifyService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            // Null means the service can't be bound. It runs only when started.
            return null;
        }
    }
}
