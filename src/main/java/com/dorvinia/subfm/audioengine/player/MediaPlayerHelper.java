package com.dorvinia.subfm.audioengine.player;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;

/**
 * The app's player, for the code that reaches it by this name.
 */
public final class MediaPlayerHelper {
	private MediaPlayerHelper() {
	}

	/**
	 * Returns AppComponents' shared player on every call. This class holds no state.
	 */
	public static PlayerServiceManager getPlayer() {
		return AppComponents.getPlayer();
	}

	/** Stops the program when it is the one playing, as its file is about to go. */
	public static void removeProgram(long programId) {
		AppComponents.getPlayer().stop(programId);
	}
}
