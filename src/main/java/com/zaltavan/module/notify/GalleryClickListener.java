package com.zaltavan.module.notify;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 从相册选择药品图片 (结果以请求码 2 返回)
 */
class GalleryClickListener implements View.OnClickListener {

	final PhotoChooseDialog owner;

	GalleryClickListener(final PhotoChooseDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		((Activity) owner.context).startActivityForResult(intent, 2);
		owner.dismiss();
	}
}
