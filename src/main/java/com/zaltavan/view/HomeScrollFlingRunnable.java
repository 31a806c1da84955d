/*
 * Steps a fling computed by the owner's scroller while it is still running. When notAtBottom is
 * false, it hands the remaining distance to the content view's smooth scroll and stops the
 * scroller; otherwise it posts the owner's settle runnable again after 10 ms.
 */
package com.zaltavan.view;

class HomeScrollFlingRunnable implements Runnable {
	final HomeScrollableScrollView owner;

	HomeScrollFlingRunnable(HomeScrollableScrollView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
        if (owner.scroller.computeScrollOffset()) {
        	if (!owner.notAtBottom) {
                // Remaining distance, e.g. final 900 and current 300 gives 600 pixels, scrolled
                // over a duration the owner derives from the current velocity.
                int delta = owner.scroller.getFinalY() - owner.scroller.getCurrY();
                owner.contentView.smoothScrollBy(delta, owner.getFlingDuration(owner.scroller.getCurrVelocity()));
                owner.scroller.abortAnimation();
            } else {
                owner.contentView.postDelayed(owner.settleRunnable, 10);
            }
        }
    }
}
