/*
 * Click handler that reports the click to NBSEventTrace, then closes the ShareFragment through its
 * fragment manager and tag, without calling cancelShare.
 */
package com.zaltavan.util.sdkshare;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ShareDialogClickListener implements View.OnClickListener {
    final ShareFragment fragment;

    ShareDialogClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        fragment.closeShare(fragment.getFragmentManager(), fragment.fragmentTag);
    }
}
