/*
 * Result listener for QQ chat shares; every callback is empty, so completion, errors and
 * cancellation are ignored.
 */
package com.zaltavan.util.sdkshare;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener implements IUiListener {
    final QqShare owner;

    QqShareListener(QqShare owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
