package com.mitenia.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.XNDialogImageActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.XNLog;

	class LeftGifTouchListener implements View.OnTouchListener {
		private final ChatMsgEntity entity;
		final ChatMsgAdapter adapter;


		LeftGifTouchListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity) {
			this.adapter = adapter;
			this.entity=entity;
		}
		public boolean onTouch(View v, MotionEvent event) {
			NBSEventTrace.onTouchEvent(v, event);
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					adapter.start = System.currentTimeMillis();
					break;
				case MotionEvent.ACTION_UP:
					adapter.end = System.currentTimeMillis();
					if (adapter.end - adapter.start < 1000) {
						XNLog.i("点击", "图片1");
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
					break;
			}
			return false;
		}
	}
