/*
 * Authorization listener passed with the Weibo share request; all three callbacks are empty, so
 * auth results, errors and cancellation have no effect.
 */
package com.zaltavan.util.sdkshare;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WeiboAuthCallback implements WeiboAuthListener {
    final WeiboShare owner;

    WeiboAuthCallback(WeiboShare owner) {
        this.owner = owner;
    }

    @Override
    public void onWeiboException(WeiboException e) {
    }

    @Override
    public void onComplete(Bundle values) {
    }

    @Override
    public void onCancel() {
    }
}
