package com.dorvinia.subfm.audioengine.player;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;

/**
 * The app's player, for the code that reaches it by this name.
 */
public final class AudioEngine {
	private AudioEngine() {
	}

	/**
	 * This looks up AppComponents' player on every call and keeps nothing itself.
	 */
	public static PlayerServiceManager getPlayer() {
		return AppComponents.getPlayer();
	}

	public static void stop(long programId) {
		AppComponents.getPlayer().stop(programId);
	}
}
