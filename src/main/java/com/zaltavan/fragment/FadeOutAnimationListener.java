/*
 * Hides the home fragment's quick-return button when the fade-out animation it listens to ends, so
 * the button is removed from layout and not just left transparent.
 */
package com.zaltavan.fragment;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener{
	
	final HomeListScrollListener scrollListener;
	
	FadeOutAnimationListener(HomeListScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationEnd(Animation animation) {
		scrollListener.fragment.quickReturnButton.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}
}
