/*
 * Ease-out quintic curve f(t) = 1 + (t - 1)^5, fast at first and then settling: f(0) = 0, f(0.5) =
 * 0.96875, f(1) = 1.
 */
package com.zaltavan.view;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float t) {
		t -= 1.0F;
		return 1.0F + t * (t * t * t * t);
	}
}
