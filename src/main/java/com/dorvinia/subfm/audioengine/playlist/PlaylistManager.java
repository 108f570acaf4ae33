package com.dorvinia.subfm.audioengine.playlist;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;

/**
 * The app's player, for the code that plays the play list by this name.
 */
public final class PlaylistManager {
	private PlaylistManager() {
	}

	public static PlayerServiceManager getInstance() {
		return AppComponents.getPlayer();
	}

	/**
	 * Both ids go straight to the shared player: the radio first, then the program.
	 */
	public static void playProgram(long radioId, long programId) {
		AppComponents.getPlayer().playProgram(radioId, programId);
	}
}
