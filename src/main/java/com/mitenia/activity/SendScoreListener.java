/*
 * Click listener that submits the chosen rating: it clears ChatActivity.evaluateFlagNum, sends the
 * score through ChatActivity.sendScore, then closes the rating screen.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class SendScoreListener implements View.OnClickListener {
    final ValuationActivity activity;

    SendScoreListener(ValuationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        ChatActivity.evaluateFlagNum = 0;
        // The first two arguments are always "5" and "1". Only the third varies: it is the
        // evaluate score set by the score listeners, for example "3" after the third option was
        // clicked.
        ChatActivity.getInstance().sendScore(this.activity, new StringBuilder(String.valueOf(5)).toString(), new StringBuilder(String.valueOf(1)).toString(), new StringBuilder(String.valueOf(this.activity.evaluate)).toString());
        this.activity.finish();
    }
}
