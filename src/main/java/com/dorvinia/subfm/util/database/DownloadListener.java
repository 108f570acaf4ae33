package com.dorvinia.subfm.util.database;

/**
 * Download callbacks, which DownloadDao invokes on the main thread.
 */
public abstract interface DownloadListener
{
	public abstract void onPaused();

	public abstract void onStarted(long paramLong);

	public abstract void onDeleted(long paramLong);

	public abstract void onUpdated(long paramLong);

	public abstract void onFinished(long paramLong);
}
