package com.mitenia.adapter;

import android.media.MediaPlayer;

import com.mitenia.xnlibrary.R;

	class VoiceCompletionListener  implements MediaPlayer.OnCompletionListener{

		final ChatMsgAdapter adapter;

		VoiceCompletionListener(final ChatMsgAdapter adapter) {
			this.adapter = adapter;
		}
		@Override
		public void onCompletion(MediaPlayer mp) {
			if(ChatMsgAdapter.playState) {
			ChatMsgAdapter.playState=false;
			}
			ChatMsgAdapter.anim.stop();
			ChatMsgAdapter.ivPlaying.setImageResource(R.drawable.qw);
		}

	}
