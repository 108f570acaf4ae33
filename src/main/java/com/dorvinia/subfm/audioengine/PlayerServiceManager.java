package com.dorvinia.subfm.audioengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.IBinder;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.util.database.PlayListDao;

import java.io.File;

/**
 * The app's one player: AppComponents.getPlayer(), and the player behind AudioEngine,
 * MediaPlayerHelper and PlaylistManager. It plays a program on MediaPlayerService, which it binds
 * on the first play: the program's downloaded file when there is one, else its url. Each play
 * writes the program into the play list and its history through PlayListDao.
 */
public final class PlayerServiceManager {
	/**
	 * getState reports IDLE until the service is bound.
	 */
	public static final int STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PLAYING = 2, STATE_PAUSED = 3,
			STATE_STOPPED = 4;

	public final Context context;
	public boolean bound;
	private MediaPlayerService service;
	private Program program;
	private long radioId;

	public final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			// The binder comes from this process, so the cast yields the service itself.
			service = ((MediaPlayerService.LocalBinder) binder).getService();
			// A play asked for before the binding finished runs now, with the latest program.
			if (program != null)
				play();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			service = null;
		}
	};

	public PlayerServiceManager(Context context) {
		this.context = context;
	}

	public int getState() {
		return service == null ? STATE_IDLE : service.state;
	}

	/** The program last asked to play, or null. */
	public Program getCurrentProgram() {
		return program;
	}

	public void playProgram(long radioId, long programId) {
		PlayListDao playList = AppComponents.getInstance().playListDao;
		Program found = playList.getProgram(radioId, programId);
		if (found == null) {
			Logger.warn("no program %d of radio %d to play", programId, radioId);
			return;
		}
		Cursor entry = playList.queryPlaylistEntry(radioId, programId);
		// Listed when the query found a row; the cursor is closed either way.
		boolean listed = entry != null && entry.moveToFirst();
		if (entry != null)
			entry.close();
		// Only a program not yet listed is inserted, so repeated plays add no duplicate.
		if (!listed)
			playList.insertProgram(radioId, found, 0);
		playList.addRadio(radioId, 0);
		playList.setActiveRadio(radioId);
		playList.setActiveProgram(radioId, programId);
		this.radioId = radioId;
		program = found;
		// Binds only once; plays asked for before the connection only replace the program it will
		// play.
		if (service != null)
			play();
		else if (!bound)
			bound = context.bindService(new Intent(context, MediaPlayerService.class), connection,
					Context.BIND_AUTO_CREATE);
	}

	private void play() {
		Download download = AppComponents.getInstance().downloadDao.getDownload(program.id);
		// Plays from disk only for status 8 with a file that still exists; otherwise the
		// low-quality url is used.
		boolean downloaded = download != null && download.status == 8 && download.filePath != null
				&& new File(download.filePath).exists();
		service.play(downloaded ? download.filePath : program.files.lowQuality.file);
	}

	/** Pauses a playing program, resumes a paused one, and plays the current one again once stopped. */
	public void playOrPause() {
		int state = getState();
		if (state == STATE_PLAYING)
			service.pause();
		else if (state == STATE_PAUSED)
			service.resume();
		else if (state != STATE_PREPARING && program != null)
			playProgram(radioId, program.id);
	}

	/** Stops playing when programId is the current program. */
	public void stop(long programId) {
		// Stop requests for any other program are ignored.
		if (service != null && program != null && program.id == programId)
			service.stop();
	}
}
