/*
 * Click listener for the fifth rating option: it sets the activity's evaluate score to 5 and
 * passes that score to mColorselect.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ScoreFiveListener implements View.OnClickListener {
    final ValuationActivity activity;

    ScoreFiveListener(ValuationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The value stays in evaluate until another score is picked, and SendScoreListener reads
        // it when the rating is submitted.
        this.activity.evaluate = 5;
        this.activity.mColorselect(this.activity.evaluate);
    }
}
