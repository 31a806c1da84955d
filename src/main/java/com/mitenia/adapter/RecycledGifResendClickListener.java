package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.UploadImage;

import java.io.IOException;

	class RecycledGifResendClickListener implements View.OnClickListener {
		private final ChatMsgEntity entity;
		private final ChatMsgAdapter.RightImage rightImage;
		final ChatMsgAdapter adapter;


		RecycledGifResendClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity, final ChatMsgAdapter.RightImage rightImage) {
			this.adapter = adapter;
			this.entity=entity;
			this.rightImage=rightImage;
		}
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			UploadImage uploadImage = new UploadImage();
			try {
				uploadImage.uploadImage(adapter.context, entity.getLocalfile(), true, entity);
			} catch (IOException e) {
				e.printStackTrace();
			}
			rightImage.pB_image.setVisibility(View.VISIBLE);
			rightImage.iV_ri_false.setVisibility(View.INVISIBLE);
		}
	}
