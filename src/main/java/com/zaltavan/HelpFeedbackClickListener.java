/*
 * Click handler on the help and feedback screen that sends the ucenter_advise tracking event and
 * then opens the screen mapped to the host_feed_back route.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;

class HelpFeedbackClickListener implements View.OnClickListener {
    final HelpAndFeedbackActivity activity;

    HelpFeedbackClickListener(HelpAndFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        ViewHelper.trackEvent(new String[]{"ucenter_advise"});
        this.activity.startActivity(IntentFactory.createIntent(this.activity, R.string.host_feed_back));
    }
}
