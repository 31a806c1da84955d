package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.UploadImage;

import java.io.IOException;

	class RecycledImageResendClickListener  implements View.OnClickListener {
		private final ChatMsgEntity entity;
		private final ChatMsgAdapter.RightImage rightImage;
		final ChatMsgAdapter adapter;


		RecycledImageResendClickListener(final ChatMsgAdapter adapter, final ChatMsgEntity entity, final ChatMsgAdapter.RightImage rightImage) {
			this.adapter = adapter;
			this.entity=entity;
			this.rightImage=rightImage;
		}
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			UploadImage uploadImage = new UploadImage();
			try {
				uploadImage.uploadImage(adapter.context,entity.getLocalfile(), true, entity);
			} catch (IOException e) {
				e.printStackTrace();
			}
			rightImage.pB_imagei.setVisibility(View.VISIBLE);
			rightImage.iV_ri_falsei.setVisibility(View.INVISIBLE);
		}
	}
