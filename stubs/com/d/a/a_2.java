// Replacement for nineoldandroids under the shortened names this code calls (a_2: an animator), handing on to com.nineoldandroids.animation.Animator.
package com.d.a;

import com.nineoldandroids.animation.Animator;

/** Holds one com.nineoldandroids.animation.Animator: b(duration) sets its duration, a() starts it. */
public abstract class a_2 {

    protected a_2() {
    }

    /** The nineoldandroids animator this one hands on to. */
    public abstract Animator unwrap();

    /** Same as setDuration(duration). */
    public a_2 b(long duration) {
        unwrap().setDuration(duration);
        return this;
    }

    /** Same as start(). */
    public void a() {
        unwrap().start();
    }
}
