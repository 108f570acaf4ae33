/*
 * Carries out the process callbacks for AppInitializer. A process start binds CoreService through
 * the owner. A stop that asks to kill, for a task not flagged keepProcess, first unbinds and stops
 * MediaPlayerService when the player is in an uncommon state, then stops the notification service
 * and kills the current process.
 */
package com.dorvinia.subfm.startup;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.audioengine.MediaPlayerService;
import com.dorvinia.subfm.audioengine.PlayerServiceManager;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.boot.NotifyReceiver;
import com.dorvinia.subfm.core.ProcessCallback;
import com.dorvinia.subfm.core.TaskInfo;

final class ProcessKiller implements ProcessCallback {
	final AppInitializer owner;

	ProcessKiller(AppInitializer owner) {
		this.owner = owner;
	}

	@Override
	public final void onProcessStart() {
		// Binds with the application object as the context.
		this.owner.bindCoreService(this.owner.application);
	}

	@Override
	public final void onProcessStop(TaskInfo info, boolean kill) {
		// A kill needs both the kill flag and a task without keepProcess; in any other case the
		// call does nothing.
		if ((kill) && (!info.keepProcess)) {
			Logger.debug("now killing the working process....");
			int state = AppComponents.getPlayerManager().getState();
			// The player service is torn down only when the state is none of paused, idle or
			// playing; in those three states it is left as it is before the kill.
			if ((state != PlayerServiceManager.STATE_PAUSED) && (state != PlayerServiceManager.STATE_IDLE) && (state != PlayerServiceManager.STATE_PLAYING)) {
				PlayerServiceManager playerManager = AppComponents.getPlayerManager();
				try {
					if (playerManager.bound) {
						// The bound flag is cleared before unbinding, so a later stop does not
						// unbind again. Any exception is logged and the kill goes on.
						playerManager.bound = false;
						Logger.debug("doUnBindService");
						AppConstants.appContext.unbindService(playerManager.connection);
						AppConstants.appContext.stopService(new Intent(AppConstants.appContext, MediaPlayerService.class));
					}
				} catch (Exception e) {
					Logger.error(e, "context.unbindService exception", new Object[0]);
				}
			}
			Context context = AppConstants.appContext;
			context.stopService(new Intent(context, NotifyReceiver.NotifyService.class));
			// Killing this process's own pid ends the process, so this is the last step.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
