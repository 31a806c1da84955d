/*
 * Animation listener that sets its view to GONE when the animation ends, so a faded view stays
 * hidden instead of reappearing at full opacity; start and repeat are ignored.
 */
package com.elvolix.common.util;

import android.view.View;
import android.view.animation.Animation;

final class HideOnAnimationEnd implements Animation.AnimationListener {
	final View view;

	HideOnAnimationEnd(final View view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
