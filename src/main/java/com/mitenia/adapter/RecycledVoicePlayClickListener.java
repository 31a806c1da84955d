package com.mitenia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.LoadVoice;
import com.mitenia.xnlibrary.R;

	class RecycledVoicePlayClickListener  implements View.OnClickListener {
		private final ChatMsgEntity entity;
		private final String urlPlay;
		private final String url;
		private final int position;
		final ChatMsgAdapter adapter;


		RecycledVoicePlayClickListener(final ChatMsgAdapter adapter, final int position, final ChatMsgEntity entity, final String url, final String urlPlay) {
			this.adapter = adapter;
			this.position = position;
			this.entity=entity;
			this.url=url;
			this.urlPlay=urlPlay;
		}
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			final ImageView imageView;
			imageView = (ImageView) v.findViewById(R.id.iv_chatting_r);
			if (ChatMsgAdapter.playState) {
				ChatMsgAdapter.stopVoice();
				if (adapter.lastposition != position) {
					if (Integer.parseInt(entity.getSendstatus()) != 1) {
						adapter.playVoice(entity.getLocalfile(), imageView);
					} else {
						if (adapter.voiceMap.containsKey(url)) {
							adapter.playVoice(adapter.voiceMap.get(url), imageView);
						} else {
							new LoadVoice(
									new LoadVoice.OnPostLoad() {
										@Override
										public void onPost() {
											adapter.voiceMap.put(url, urlPlay);
											adapter.playVoice(urlPlay, imageView);
										}
									}).execute(url);
						}
					}
				}
			} else {
				if (Integer.parseInt(entity.getSendstatus()) != 1) {
					adapter.playVoice(entity.getLocalfile(), imageView);
				} else {
					if (adapter.voiceMap.containsKey(url)) {
						adapter.playVoice(adapter.voiceMap.get(url), imageView);
					} else {
						new LoadVoice(
								new LoadVoice.OnPostLoad() {
									@Override
									public void onPost() {
										adapter.voiceMap.put(url, urlPlay);
										adapter.playVoice(urlPlay, imageView);
									}
								}).execute(url);
					}
				}
			}
			adapter.lastposition=position;

		}

	}
