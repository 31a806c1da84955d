/*
 * Click handler that jumps the home recycler view back to its first position; scrollToPosition
 * moves there directly without a smooth scroll.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HomeBannerClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeBannerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.recyclerView.scrollToPosition(0);
    }
}
