/*
 * Sets the ExpandTabViewForShop's animatedView to GONE when an animation ends; start and repeat
 * events are ignored.
 */
package com.zaltavan.widget.tabview;

import android.view.View;
import android.view.animation.Animation;

/**
 * The listener for the animation
 */
class ShopTabAnimationListener implements Animation.AnimationListener {

    final ExpandTabViewForShop tabView;

    ShopTabAnimationListener(ExpandTabViewForShop inTabView) {
        tabView = inTabView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        tabView.animatedView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
