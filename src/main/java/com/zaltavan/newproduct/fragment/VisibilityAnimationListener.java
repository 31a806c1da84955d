/*
 * Hides the add-to-cart button while the animation runs and shows it again when the animation
 * ends; repeats change nothing.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;
import android.view.animation.Animation;

class VisibilityAnimationListener implements Animation.AnimationListener {
    final NewProductFragmentOfAddCar addCarFragment;
    VisibilityAnimationListener( NewProductFragmentOfAddCar NewProductFragmentOfAddCar )
    {
        this.addCarFragment = NewProductFragmentOfAddCar;
    }
    @Override
    public void onAnimationEnd( Animation animation)
    {
        addCarFragment.carButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {}

    @Override
    public void onAnimationStart( Animation animation)
    {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // during the animation.
        addCarFragment.carButton.setVisibility(View.INVISIBLE);
    }
}
