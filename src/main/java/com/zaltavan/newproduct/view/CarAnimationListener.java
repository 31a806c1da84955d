/*
 * Hides the controller's cart icon while the attached animation plays and shows it again when it
 * ends. It is set on the slide-in translate animation, and repeats change nothing.
 */
package com.zaltavan.newproduct.view;

import android.view.View;
import android.view.animation.Animation;

class CarAnimationListener implements Animation.AnimationListener {
    public void onAnimationRepeat(Animation animation) {
    }
    final NewProductController outer;

    CarAnimationListener(NewProductController newproductcontroller) {
        super();
        outer = newproductcontroller;
    }

    public void onAnimationStart(Animation animation) {
        outer.carView.setVisibility(View.INVISIBLE);
    }

    public void onAnimationEnd(Animation animation) {
        outer.carView.setVisibility(View.VISIBLE);
    }
}
