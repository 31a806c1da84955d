/*
 * Animation listener that only hides AddNotifyActivity's dim view when the animation ends, so the
 * dim view stays visible for the whole run. Start and repeat events are ignored.
 */
package com.zaltavan;

import android.view.View;
import android.view.animation.Animation;

class NotifyIntroAnimationListener implements Animation.AnimationListener {

    final AddNotifyActivity activity;

    NotifyIntroAnimationListener(AddNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.dimView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
