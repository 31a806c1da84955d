/*
 * Drives the owner's content view from raw touches. On down it stops any running fling and
 * restarts velocity tracking. On move it scrolls by the finger's step, and on up or cancel it
 * turns an upward swipe into a scroller fling finished by the settle runnable. It returns false,
 * so the touched view still handles every event itself.
 */
package com.zaltavan.view;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HomeScrollTouchListener implements View.OnTouchListener {
	final HomeScrollableScrollView owner;
	/**
	 * Despite its name, downY is set to the latest Y after each move, so every move scrolls by one
	 * step only.
	 */
	float downY;
	float lastY;

	HomeScrollTouchListener(HomeScrollableScrollView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		NBSEventTrace.onTouchEvent(view, event);
        owner.ensureVelocityTracker();
        
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (!owner.scroller.isFinished()) {
                owner.scroller.abortAnimation();
            }
            owner.resetVelocityTracker();
            
            owner.velocityTracker.addMovement(event);
            
            lastY = event.getY();
            downY = lastY;
            
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            // Units of 500 give velocity in pixels per half second, capped at maxFlingVelocity.
            owner.velocityTracker.computeCurrentVelocity(500, owner.maxFlingVelocity);
            float velY = owner.velocityTracker.getYVelocity();
            if (owner.contentView != null) {
                // Only an upward swipe, with negative Y velocity, starts a fling. The velocity is
                // sign-flipped for the scroller, e.g. -800 becomes 800.
                if (velY < 0) {
                    owner.scroller.fling(0, 0, 0, (int) -velY, 0, 0, owner.minFlingVelocity, owner.maxFlingVelocity);
                    owner.contentView.postDelayed(owner.settleRunnable, 10);
                }
            }
            
            //clean up
            owner.recycleVelocityTracker();
            
            break;
        case MotionEvent.ACTION_MOVE:
            owner.ensureVelocityTracker();
            
            owner.velocityTracker.addMovement(event);
            
            lastY = event.getY();
            // Step since the previous event, e.g. Y going from 400 to 370 gives -30, which is
            // scrolled as +30 so the content follows the finger.
            final int dY = (int) (lastY - downY);
            
            if (owner.contentView != null) {
                // When notAtBottom is false, content follows the finger one to one. Otherwise only
                // a downward drag scrolls, at double distance, e.g. dY 20 scrolls by -40.
                if (!owner.notAtBottom) {
                    owner.contentView.smoothScrollBy(-dY, 0);
                } else {
                    if(lastY > downY) {
                        owner.contentView.smoothScrollBy(-2 * dY, 0);
                    }
                }
            }
            
            downY = lastY;
            
            break;
        }
		return false;
	}

}
