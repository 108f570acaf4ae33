package com.dorvinia.subfm.util;

import com.dorvinia.subfm.AppConstants;

/**
 * The server choices of debug builds, kept in the app's preferences; 0 where none was made.
 */
public final class NetworkEnv {
	public static final String statServer = "network_env_stat_server";

	private NetworkEnv() {
	}

	/**
	 * Any key without a stored choice reads as 0, statServer included.
	 */
	public static int getValue(String key) {
		return AppConstants.getPreferences().getInt(key, 0);
	}
}
