package com.dorvinia.subfm.audioengine;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.dorvinia.subfm.common.log.Logger;

import java.io.IOException;

/**
 * Plays one source at a time, a file path or a url, on android.media.MediaPlayer.
 * PlayerServiceManager binds it and drives it; state is one of PlayerServiceManager's states.
 */
public class MediaPlayerService extends Service implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
	private final IBinder binder = new LocalBinder();
	private MediaPlayer player;
	int state = PlayerServiceManager.STATE_IDLE;

	/** The binder of this process: it hands over the service itself. */
	final class LocalBinder extends Binder {
		MediaPlayerService getService() {
			return MediaPlayerService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/** Starts the source once the player has prepared it. */
	void play(String source) {
		// The old player is released before a new one is made, so two never play at once.
		release();
		player = new MediaPlayer();
		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		try {
			player.setDataSource(source);
			// prepareAsync returns at once; playback starts in onPrepared.
			player.prepareAsync();
			// Set only after prepareAsync, so a throw above leaves the state at STOPPED through
			// stop.
			state = PlayerServiceManager.STATE_PREPARING;
		} catch (IOException | RuntimeException e) {
			Logger.error(e, "cannot play %s", source);
			stop();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.start();
		state = PlayerServiceManager.STATE_PLAYING;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		stop();
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		Logger.error("player error %d, %d", what, extra);
		stop();
		// Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
		return true;
	}

	void pause() {
		// pause and resume need a player, so they are called only while playing or paused.
		player.pause();
		state = PlayerServiceManager.STATE_PAUSED;
	}

	void resume() {
		player.start();
		state = PlayerServiceManager.STATE_PLAYING;
	}

	void stop() {
		release();
		state = PlayerServiceManager.STATE_STOPPED;
	}

	private void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	public void onDestroy() {
		stop();
		super.onDestroy();
	}
}
