package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.UploadVoice;

import java.io.IOException;

	class RecycledVoiceResendClickListener  implements View.OnClickListener {
		private final ChatMsgAdapter.RightVoice rightVoice;
		private final ChatMsgEntity entity;
		final ChatMsgAdapter adapter;

		RecycledVoiceResendClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity, final ChatMsgAdapter.RightVoice rightVoice) {
			this.adapter = adapter;
			this.entity=entity;
			this.rightVoice=rightVoice;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			UploadVoice uploadVoice = new UploadVoice();
			try {
				uploadVoice.uploadVoice(true, entity.getLocalfile(),
						entity, adapter.context);
			} catch (IOException e) {
				e.printStackTrace();
			}
			rightVoice.pB_voice.setVisibility(View.VISIBLE);
			rightVoice.iV_rv_false.setVisibility(View.INVISIBLE);
		}
	}
