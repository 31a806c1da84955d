/*
 * Handler that passes every message it receives to the owning BaseFragment's handleMessage.
 */
package com.zaltavan.fragment;

import android.os.Handler;
import android.os.Message;

class FragmentHandler extends Handler {
    final BaseFragment fragment;

    FragmentHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.handleMessage(msg);
    }
}
