/*
 * Quick-return button handler that calls the fragment's quickReturnListener if one is set. The
 * field is read at click time, so a listener assigned later still takes effect.
 */
package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class QuickReturnClickListener implements View.OnClickListener {

    final HomePrivateCustomFragment fragment;

    QuickReturnClickListener(HomePrivateCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        NBSEventTrace.onClickEvent(v);

        if (fragment.quickReturnListener != null) {
            fragment.quickReturnListener.onQuickReturn();
        }
    }
}
