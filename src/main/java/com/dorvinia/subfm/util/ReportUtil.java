package com.dorvinia.subfm.util;

import com.dorvinia.subfm.common.log.Logger;

/**
 * Reports states the app should not reach; they are written to the log as errors. reportTimestamp
 * logs how far the local clock is from a time the server gave.
 */
public final class ReportUtil {
	private ReportUtil() {
	}

	public static void report(String message) {
		Logger.error("report: %s", message);
	}

	public static void reportTimestamp(long serverTime) {
		// Positive when the local clock is ahead: local 1,000,500 against server 1,000,000 logs
		// 500 ms.
		Logger.info("server time %d, local clock off by %d ms", serverTime, System.currentTimeMillis() - serverTime);
	}
}
