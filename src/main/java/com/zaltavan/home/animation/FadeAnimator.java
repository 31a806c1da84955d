/*
 * Fades one view in or out by animating its alpha property over 500 ms with a NineOldAndroids
 * ObjectAnimator. Visibility is switched first, and only when it differs: VISIBLE before a
 * fade-in, INVISIBLE before a fade-out.
 */
package com.zaltavan.home.animation;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class FadeAnimator {
	private View view;

	public FadeAnimator(View view) {
		this.view = view;
	}

	public void fadeIn() {
		if(view.getVisibility() != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
		}
		AnimatorSet set = new AnimatorSet();
		Animator anim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
		set.playTogether(anim);
		set.setDuration(500).start();
	}

	public void fadeOut() {
		if(view.getVisibility() != View.INVISIBLE) {
			view.setVisibility(View.INVISIBLE);
		}
		AnimatorSet set = new AnimatorSet();
		Animator anim = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
		set.playTogether(anim);
		set.setDuration(500).start();
	}
}
