// Replacement for nineoldandroids under the shortened names this code calls (k: the object animator), handing on to com.nineoldandroids.animation.ObjectAnimator.
package com.d.a;

import com.nineoldandroids.animation.ObjectAnimator;

public final class k extends a_2 {

    private final ObjectAnimator animator;

    private k(ObjectAnimator animator) {
        this.animator = animator;
    }

    /** Same as ObjectAnimator.ofFloat(target, propertyName, values). */
    public static k a(Object target, String propertyName, float... values) {
        return new k(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    @Override
    public ObjectAnimator unwrap() {
        return animator;
    }

    @Override
    public k b(long duration) {
        animator.setDuration(duration);
        return this;
    }
}
