package com.mitenia.adapter;

import android.view.View;

import com.mitenia.bean.ChatMsgEntity;

	class RightTextLongClickListener  implements View.OnLongClickListener {
		final ChatMsgAdapter adapter;
		private final ChatMsgEntity entity;
		private final int position;

		RightTextLongClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity, final int position) {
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
