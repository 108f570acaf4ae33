/*
 * Implements ConnectionApi on top of TaskScheduler. submit numbers a request with
 * HttpEngine.nextIndex, wraps it in a high-priority SplitDownloadTask and queues it; the other
 * methods pass that number on to the scheduler.
 */
package com.dorvinia.subfm.audioengine.cache;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.common.log.Logger;

final class HttpEngineImpl implements ConnectionApi {
    final HttpEngine httpEngine;

    HttpEngineImpl(HttpEngine httpEngine) {
        super();
        this.httpEngine = httpEngine;
    }

    @Override
    public final int submit(RequestMessage requestMsg, long position, String filePath, TaskCallback callback) {
        int index = this.httpEngine.nextIndex();
        requestMsg.index = index;
        SplitDownloadTask task = new SplitDownloadTask(AppConstants.appContext, requestMsg, position, filePath, callback);
        task.setHighPriority();
        task.setIndex(index);
        Logger.info("ConnectionService index%d=, url = %s", index, requestMsg.url);
        TaskScheduler.getInstance().addTask(task);
        return index;
    }

    @Override
    public final void cancel(int taskIndex) {
        TaskScheduler.getInstance().cancelTask(taskIndex);
    }

    @Override
    public final boolean containsTask(int taskIndex) {
        return TaskScheduler.getInstance().containsTask(taskIndex);
    }

    /**
     * resume calls the scheduler's resumeTask and pause calls pauseTask.
     */
    @Override
    public final void resume(int index) {
        TaskScheduler.getInstance().resumeTask(index);
    }

    @Override
    public final void pause(int index) {
        TaskScheduler.getInstance().pauseTask(index);
    }
}
