/*
 * Runs one upload pass for an UploadManager on its upload thread. It reads and writes the
 * manager's fields directly. The pass resets state, takes wake and Wi-Fi locks and picks the next
 * upload. It restores that upload's sidecar .prop file and checks that the upload address is
 * reachable. It then opens a session or gives up on an expired one, sends the remaining bytes and
 * closes the session once all bytes are sent. The finally block always clears the manager's thread
 * reference. It reports and clears transfer statistics and then either posts a continuation for
 * pending tasks or releases the locks.
 */
package com.dorvinia.subfm.upload;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.net.AppServices;
import com.dorvinia.subfm.util.SystemLocks;

import java.io.File;
import java.io.IOException;

final class AlertUploadTask implements Runnable {

    final UploadManager manager;
    final long startTime;
    final String sessionKey;

    AlertUploadTask(UploadManager manager, long startTime, String sessionKey) {
        this.manager = manager;
        this.startTime = startTime;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void run() {
        Logger.debug("[alertUpload] run");

        // State is cleared first so nothing from an earlier pass leaks into this one, even if
        // nextUpload returns null.
        UploadManager.resetUploadState(manager);
        manager.sessionStart = System.currentTimeMillis();
        manager.currentUpload = null;

        try {
            // The locks are released only when no tasks are pending. Otherwise they stay held
            // across the posted continuation.
            SystemLocks.acquireWakeLock();
            SystemLocks.acquireWifiLock();

            manager.currentUpload = manager.nextUpload();
            if (manager.currentUpload == null) {
                Logger.debug("[alertUpload] return because upload is null");
                return;
            }
            manager.connectFailed = false;
            UploadManager.prepareUpload(manager);
            // The sidecar sits next to the data file and is named after the upload. For example,
            // filePath /a/b/x.mp3 with name x gives /a/b/x.prop.
            File file = new File(new File(manager.currentUpload.filePath).getParent(),
                    (new StringBuilder()).append(manager.currentUpload.name).append(".prop").toString());
            if (file.exists()) {
                // A sidecar that fails to read is rewritten from the upload's current values. A
                // missing sidecar is neither read nor created here.
                if (!manager.currentUpload.readProps(file)) {
                    manager.currentUpload.writeProps(file);
                }
                // Zero means no start time was restored, so the time given to this task is used.
                if (manager.currentUpload.startTime == 0) {
                    manager.currentUpload.startTime = startTime;
                }
            }
            UploadAddressChecker connector = UploadAddressChecker.getInstance();
            // When the address is unreachable, progress is saved to the sidecar and listeners are
            // notified. The pass then ends, leaving connectFailed set.
            if (!connector.canConnect()) {
                Logger.debug("[alertUpload] can not connect the upload addr.");
                manager.connectFailed = true;
                UploadManager.saveProgress(manager, new File(new File(manager.currentUpload.filePath).getParent(),
                        (new StringBuilder()).append(manager.currentUpload.name).append(".prop").toString()));
                UploadManager.notifyConnectFailed();
                return;
            }
            // State is set to 2 before saving, so the sidecar records it.
            manager.currentUpload.state = 2;
            UploadManager.saveProgress(manager, new File(new File(manager.currentUpload.filePath).getParent(),
                    (new StringBuilder()).append(manager.currentUpload.name).append(".prop").toString()));
            manager.sessionKey = sessionKey;
            manager.sessionStartValue = startTime;
            Logger.debug("mSessionKey:%s,timeout:%d", manager.sessionKey, Long.valueOf(manager.currentUpload.timeout));
            manager.startedAt = System.currentTimeMillis();
            manager.startValue = manager.currentUpload.uploadedSize;
            // uploadId 0 means no server session yet, so one is opened. An existing session whose
            // timeout, in epoch milliseconds, has passed is dropped: its sidecar is deleted and
            // the upload is finished. Nothing is uploaded in that case.
            if (manager.currentUpload.uploadId == 0) {
                UploadManager.startNewSession(manager);
            } else if (System.currentTimeMillis() > manager.currentUpload.timeout) {
                Logger.error((new StringBuilder()).append("[alertUpload] timeout currentUpload.timeout=")
                        .append(manager.currentUpload.timeout).toString());
                manager.removePropFile(file);
                manager.finishUpload(manager.currentUpload, true);
                return;
            }

            // The flag was cleared earlier in this pass, so it is set here only if a call since
            // then, such as opening the session, marked a connection failure.
            if (manager.connectFailed) {
                return;
            }
            // Both checks read uploadedSize after uploadRemaining, so a pass that sends the last
            // bytes also closes the session.
            if (manager.currentUpload.uploadId != 0 && manager.currentUpload.totalSize != manager.currentUpload.uploadedSize)
                manager.uploadRemaining();
            if (manager.currentUpload.uploadId != 0 && manager.currentUpload.totalSize == manager.currentUpload.uploadedSize)
                UploadManager.closeSession(manager);
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            // This uses the same lock UploadThreadFactory takes when it records the thread, so
            // creating and clearing the reference never interleave.
            synchronized (manager.lock) {
                manager.uploadThread = null;
            }
            if (manager.currentUpload != null) {
                try {
                    if (manager.inputStream != null) {
                        manager.inputStream.close();
                        UploadManager.onStreamClosed(manager);
                    }
                } catch (IOException e) {
                    Logger.error("inputStream close error!");
                }

                // Statistics are reported only for an upload with a session that logged at least
                // one success or failure. An attempt that never sent a request reports nothing.
                if (manager.currentUpload.uploadId != 0
                        && (manager.stats.successCount != 0 || manager.stats.failCount != 0)) {
                    manager.endedAt = System.currentTimeMillis();
                    manager.endValue = manager.currentUpload.uploadedSize;
                    manager.stats.duration = manager.endedAt - manager.startedAt;
                    // For example, a start value of 200 and an end value of 700 bytes give 500
                    // bytes sent in this pass, over endedAt minus startedAt milliseconds.
                    manager.stats.uploadedBytes = manager.endValue - manager.startValue;
                    manager.stats.uploadId = manager.currentUpload.uploadId;
                    AppServices.getInstance().reporter.report(10501, 0, null, manager.stats);
                    // All counters are zeroed after reporting, so the next pass starts its
                    // statistics from nothing.
                    manager.stats.duration = 0;
                    manager.stats.uploadedBytes = 0;
                    manager.stats.requestCount = 0;
                    manager.stats.successCount = 0;
                    manager.stats.lastError = null;
                    manager.stats.retryCount = 0;
                    manager.stats.failCount = 0;
                    manager.stats.timeoutCount = 0;
                    manager.stats.uploadId = 0;
                }

                manager.startValue = 0;
                manager.endValue = 0;
                manager.startedAt = 0;
                manager.endedAt = 0;
                manager.sessionStart = 0;

                UploadManager.resetUploadState(manager);
                UploadManager.clearState(manager);
            }

            // With tasks still pending, another pass is posted to the main handler and the wake
            // and Wi-Fi locks stay held. Otherwise both are released here.
            if (manager.pendingTasks.size() > 0)
                manager.mainHandler.post(new ContinueUploadRunnable(this));
            else {
                SystemLocks.releaseWakeLock();
                SystemLocks.releaseWifiLock();
                Logger.debug("finish alertUpload...", new Object[0]);
            }
        }

    }
}
