package com.mitenia.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.XNDialogImageActivity;
import com.mitenia.bean.ChatMsgEntity;

	class LeftImageClickListener implements View.OnClickListener {
		private final ChatMsgEntity entity;
		final ChatMsgAdapter adapter;


		LeftImageClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity) {
			this.adapter = adapter;
			this.entity=entity;
		}
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			Intent intent = new Intent(adapter.context, XNDialogImageActivity.class);
			intent.putExtra("extension", entity.getExtension());
			intent.putExtra("url", entity.getSourceurl());
			try {
				if (!"".equals(entity.getLocalfile())) {
					intent.putExtra("locationurl", entity.getLocalfile());
				} else {
					intent.putExtra("locationurl", "22");
				}
			} catch (Exception e) {
				intent.putExtra("locationurl", "22");
			}
			adapter.context.startActivity(intent);

		}
	}
