/*
 * Click handler that reports the click to NBSEventTrace, calls the fragment's cancelShare, and
 * only then closes the fragment through its manager and tag.
 */
package com.zaltavan.util.sdkshare;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ShareDismissClickListener implements View.OnClickListener {
    final ShareFragment fragment;

    ShareDismissClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        fragment.cancelShare();
        fragment.closeShare(fragment.getFragmentManager(), fragment.fragmentTag);
    }
}
