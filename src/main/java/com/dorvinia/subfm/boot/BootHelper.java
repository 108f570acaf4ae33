package com.dorvinia.subfm.boot;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the core service an action. Starting it this way keeps it running after the app unbinds;
 * the action "noop" asks for nothing else.
 */
public final class BootHelper {
	private BootHelper() {
	}

	/**
	 * Every call goes to the service's onStartCommand. A service that is already running is not
	 * created again.
	 */
	public static void sendAction(Context context, String action) {
		context.startService(new Intent(context, CoreService.class).setAction(action));
	}
}
