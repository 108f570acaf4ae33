package com.dorvinia.subfm.Sub.update;

/** Told how a version check ended: 1 a reply is stored under "sub_check_version", 2 no reply, 3 an error. */
interface VersionCallback {
	/**
	 * SubAppsCheckCallback passes only 1, 2 or 3.
	 */
	void onVersionResult(int status);
}
