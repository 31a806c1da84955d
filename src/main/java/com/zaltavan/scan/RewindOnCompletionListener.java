/*
 * Rewinds a MediaPlayer to its start when playback completes, so the same prepared beep can play
 * again.
 */
package com.zaltavan.scan;

import android.media.MediaPlayer;

class RewindOnCompletionListener implements
		MediaPlayer.OnCompletionListener {

	final CaptureActivity activity;

	RewindOnCompletionListener(CaptureActivity captureActivity) {
		this.activity = captureActivity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {

		mediaPlayer.seekTo(0);
	}
}
