/*
 * Hides the address list's loading indicator when the animation it listens to ends. Start and
 * repeat events are ignored.
 */
package com.zaltavan;

import android.view.View;
import android.view.animation.Animation;

class AddressListAnimationListener implements Animation.AnimationListener {
	AddressListActivity activity;
	
	AddressListAnimationListener(AddressListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// Runs only at the end, so the indicator stays visible for the whole animation.
		activity.loadingIndicator.setVisibility(View.GONE);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
}
