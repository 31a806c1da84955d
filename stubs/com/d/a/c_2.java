// Replacement for nineoldandroids under the shortened names this code calls (c_2: the animator set), handing on to com.nineoldandroids.animation.AnimatorSet.
package com.d.a;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;

public final class c_2 extends a_2 {

    private final AnimatorSet set = new AnimatorSet();

    public c_2() {
    }

    /** Same as playTogether(animators). */
    public void a(a_2... animators) {
        Animator[] items = new Animator[animators.length];
        for (int i = 0; i < animators.length; i++) {
            items[i] = animators[i].unwrap();
        }
        set.playTogether(items);
    }

    @Override
    public AnimatorSet unwrap() {
        return set;
    }

    @Override
    public c_2 b(long duration) {
        set.setDuration(duration);
        return this;
    }
}
