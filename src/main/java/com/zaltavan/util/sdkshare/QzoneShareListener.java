/*
 * Result listener for QZone shares; every callback is empty, so completion, errors and
 * cancellation are ignored.
 */
package com.zaltavan.util.sdkshare;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QzoneShareListener implements IUiListener {
    final QqShare owner;

    QzoneShareListener(QqShare owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }
}
