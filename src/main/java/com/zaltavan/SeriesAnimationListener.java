/*
 * Keeps the cart count label hidden while an animation runs: the label is made invisible when the
 * animation starts and visible again when it ends, and repeats change nothing. INVISIBLE keeps the
 * label's space, so the layout does not shift.
 */
package com.zaltavan;

import android.view.View;
import android.view.animation.Animation;

class SeriesAnimationListener implements Animation.AnimationListener {
    private final SeriesPropertiesActivity activity;

    SeriesAnimationListener(final SeriesPropertiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        activity.cartNumLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        activity.cartNumLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
