/*
 * Click listener for the third rating option: it sets the activity's evaluate score to 3 and
 * passes that score to mColorselect.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ScoreThreeListener implements View.OnClickListener {
    final ValuationActivity activity;

    ScoreThreeListener(ValuationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The value stays in evaluate until another score is picked, and SendScoreListener reads
        // it when the rating is submitted.
        this.activity.evaluate = 3;
        this.activity.mColorselect(this.activity.evaluate);
    }
}
