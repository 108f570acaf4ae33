package com.dorvinia.subfm.util;

import com.dorvinia.subfm.common.log.Logger;

/**
 * Reports states the app should not reach; they are written to the log as errors.
 */
public final class ReportUtil {
	private ReportUtil() {
	}

	public static void report(String message) {
		Logger.error("report: %s", message);
	}
}
