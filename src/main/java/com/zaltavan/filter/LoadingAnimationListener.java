/*
 * Finishes the fade-out started by hideLoading. When the alpha animation ends, the indicator
 * becomes invisible and the product scroll view is shown; start and repeat need no handling.
 */
package com.zaltavan.filter;

import android.view.View;
import android.view.animation.Animation;

class LoadingAnimationListener implements android.view.animation.Animation.AnimationListener {
    final FilterPanel panel;

    LoadingAnimationListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation) {
        panel.loadingIndicator.setVisibility(View.INVISIBLE);
        panel.productScroll.setVisibility(View.VISIBLE);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
