package com.dorvinia.subfm.service.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.subfm.download.HttpDownloader;
import com.dorvinia.subfm.util.DownloadServiceManager;

/**
 * The service that owns the program downloader while it runs. Its finish steps run on the main
 * thread.
 */
public class ProgramDownloadService extends Service {
    public HttpDownloader downloader;

    @Override
    public void onCreate() {
        super.onCreate();
        // The main looper is why the finish steps run on the main thread.
        downloader = new HttpDownloader(this, getMainLooper());
        DownloadServiceManager.setService(downloader);
    }

    @Override
    public void onDestroy() {
        // Cleared before teardown so no caller reaches the downloader of a destroyed service.
        DownloadServiceManager.setService(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; callers reach the downloader through DownloadServiceManager.
        return null;
    }
}
