package com.dorvinia.subfm.util;

import java.util.Calendar;

/**
 * Shared helpers of the screens.
 */
public final class ListenerHub {
	/** Whether two dates in seconds (as programs' publish dates are kept) fall on the same local day. */
	public static boolean isSameDay(long firstSeconds, long secondSeconds) {
		Calendar first = Calendar.getInstance();
		first.setTimeInMillis(firstSeconds * 1000L);
		Calendar second = Calendar.getInstance();
		second.setTimeInMillis(secondSeconds * 1000L);
		return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
				&& first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
	}
}
