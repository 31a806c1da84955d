/*
 * Skip button handler on a guide page that records the click and asks GuideActivity, reached
 * through the pager adapter, to finish the guide.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class GuideSkipClickListener implements View.OnClickListener {
    final GuideActivity.GuidePagerAdapter accountRef;

    GuideSkipClickListener(GuideActivity.GuidePagerAdapter accountRef) {
        this.accountRef = accountRef;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        this.accountRef.guideActivity.finishGuide();
    }
}
