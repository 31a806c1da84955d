package com.zaltavan.util.sdkshare;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ShareFragmentClosure implements View.OnClickListener {
    final ShareFragment fragment;

    ShareFragmentClosure(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        fragment.dismissShare(fragment.getFragmentManager(), fragment.shareTag);
    }
}
