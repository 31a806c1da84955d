package com.zaltavan.view;

class HomeScrollFlingRunnable implements Runnable {
	final HomeScrollableScrollView owner;

	HomeScrollFlingRunnable(HomeScrollableScrollView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
        if (owner.scroller.computeScrollOffset()) {
        	if (!owner.reachedEdge) {
                int delta = owner.scroller.getFinalY() - owner.scroller.getCurrY();
                owner.targetScrollView.smoothScrollBy(delta, owner.computeScrollDuration(owner.scroller.getCurrVelocity()));
                owner.scroller.abortAnimation();
            } else {
                owner.targetScrollView.postDelayed(owner.flingRunnable, 10);
            }
        }
    }
}
