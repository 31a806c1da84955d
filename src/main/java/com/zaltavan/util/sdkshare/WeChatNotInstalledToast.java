/*
 * Runnable that WeChatShare posts to the UI thread to show a short toast asking the user to
 * install or update WeChat.
 */
package com.zaltavan.util.sdkshare;

import android.widget.Toast;

class WeChatNotInstalledToast implements Runnable {
    final WeChatShare owner;

    WeChatNotInstalledToast(WeChatShare owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.getContext(), "请先安装或升级微信到最新版", Toast.LENGTH_SHORT).show();
    }
}
