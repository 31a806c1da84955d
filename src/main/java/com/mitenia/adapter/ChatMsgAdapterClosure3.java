package com.mitenia.adapter;

import android.view.View;

import com.mitenia.bean.ChatMsgEntity;

	class ChatMsgAdapterClosure3  implements View.OnLongClickListener {
		final ChatMsgAdapter adapter;
		private final ChatMsgEntity entity;
		private final int position;

		ChatMsgAdapterClosure3(final ChatMsgAdapter adapter, final ChatMsgEntity entity, final int position) {
			this.adapter = adapter;
			this.entity=entity;
			this.position=position;
		}

		@Override
		public boolean onLongClick(View v) {
			adapter.showPop(adapter.context, v, Integer.parseInt(entity.getIsComMeg()),position);
			return true;
		}
	}
