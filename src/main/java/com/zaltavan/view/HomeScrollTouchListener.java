package com.zaltavan.view;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HomeScrollTouchListener implements View.OnTouchListener {
	final HomeScrollableScrollView owner;
	float downY;
	float lastY;

	HomeScrollTouchListener(HomeScrollableScrollView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		NBSEventTrace.onTouchEvent(view, event);
        owner.initVelocityTrackerIfNotExists();
        
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            owner.scroller.isFinished();
            owner.initOrResetVelocityTracker();
            
            owner.velocityTracker.addMovement(event);
            
            lastY = event.getY();
            downY = lastY;
            
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            owner.velocityTracker.computeCurrentVelocity(500, owner.maxVelocity);
            float velY = owner.velocityTracker.getYVelocity();
            if (owner.targetScrollView != null) {
                if (velY < 0) {
                    owner.scroller.fling(0, 0, 0, (int) -velY, 0, 0, owner.minVelocity, owner.maxVelocity);
                    owner.targetScrollView.postDelayed(owner.flingRunnable, 10);
                }
            }
            
            //clean up
            owner.recycleVelocityTracker();
            
            break;
        case MotionEvent.ACTION_MOVE:
            owner.initVelocityTrackerIfNotExists();
            
            owner.velocityTracker.addMovement(event);
            
            lastY = event.getY();
            final int dY = (int) (lastY - downY);
            
            if (owner.targetScrollView != null) {
                if (!owner.reachedEdge) {
                    owner.targetScrollView.smoothScrollBy(-dY, 0);
                } else {
                    if(lastY > downY) {
                        owner.targetScrollView.smoothScrollBy(-2 * dY, 0);
                    }
                }
            }
            
            downY = lastY;
            
            break;
        }
		return false;
	}

}
