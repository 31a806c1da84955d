/*
 * Receives the QQ share outcome from the Tencent SDK; cancel, completion and error callbacks all
 * do nothing, so the result has no effect on the app.
 */
package com.zaltavan.fragment;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener implements IUiListener{
	final ProductShareClickListener shareParent;
	
	QqShareListener(ProductShareClickListener shareParent) {
		this.shareParent = shareParent;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Object arg0) {
	}

	@Override
	public void onError(UiError arg0) {
	}
}
