package com.dorvinia.subfm.core;

/**
 * Told when the app's working process starts and when it is to stop.
 */
public interface ProcessCallback {
	void onProcessStart();

	/**
	 * A callback can set info.keepProcess to keep the process alive.
	 */
	void onProcessStop(TaskInfo info, boolean kill);
}
