/*
 * Callbacks for download events; DownloadDao reaches them through runnables it posts on the main
 * handler.
 */
package com.dorvinia.subfm.util.database;

public abstract interface DownloadListener
{
	public abstract void onPaused();

	public abstract void onStarted(long programId);

	public abstract void onDeleted(long programId);

	public abstract void onUpdated(long programId);

	public abstract void onFinished(long programId);
}
