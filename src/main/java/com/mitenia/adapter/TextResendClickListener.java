package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.ChatMsgEntity;

	class TextResendClickListener  implements View.OnClickListener {
		private final ChatMsgAdapter.RightText rightText;
		private final ChatMsgEntity entity;
		final ChatMsgAdapter adapter;

		TextResendClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity, final ChatMsgAdapter.RightText rightText) {
			this.adapter = adapter;
			this.entity=entity;
			this.rightText=rightText;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			ChatActivity.getInstance().SendNet(adapter.context, entity.getText(), entity, false);
			rightText.pB_text.setVisibility(View.VISIBLE);
			rightText.iV_rt_false.setVisibility(View.INVISIBLE);
		}
	}
