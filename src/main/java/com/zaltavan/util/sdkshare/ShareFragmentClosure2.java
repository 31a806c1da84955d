package com.zaltavan.util.sdkshare;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ShareFragmentClosure2 implements View.OnClickListener {
    final ShareFragment fragment;

    ShareFragmentClosure2(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        fragment.doShare();
        fragment.dismissShare(fragment.getFragmentManager(), fragment.shareTag);
    }
}
