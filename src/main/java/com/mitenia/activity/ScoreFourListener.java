/*
 * Click listener for the fourth rating option: it sets the activity's evaluate score to 4 and
 * passes that score to mColorselect.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ScoreFourListener implements View.OnClickListener {
    final ValuationActivity activity;

    ScoreFourListener(ValuationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The value stays in evaluate until another score is picked, and SendScoreListener reads
        // it when the rating is submitted.
        this.activity.evaluate = 4;
        this.activity.mColorselect(this.activity.evaluate);
    }
}
