/*
 * Click listener for the first rating option: it sets the activity's evaluate score to 1 and
 * passes that score to mColorselect.
 */
package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ScoreOneListener implements View.OnClickListener {
    final ValuationActivity activity;

    ScoreOneListener(ValuationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // evaluate keeps this value until another score listener changes it, and SendScoreListener
        // reads it when the rating is sent.
        this.activity.evaluate = 1;
        this.activity.mColorselect(this.activity.evaluate);
    }
}
