/*
 * When the animation ends, marks the activity as animating, sends message -1 to its handler and
 * starts the fly-out of the current fly target, in that order.
 */
package com.zaltavan;

import android.view.animation.Animation;

public class AlterAnimationListener implements Animation.AnimationListener {
	final AlterActivity activity;
	
	AlterAnimationListener(AlterActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.animating = true;
		activity.handler.sendEmptyMessage(-1);
		activity.flyOut(activity.flyTarget);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
