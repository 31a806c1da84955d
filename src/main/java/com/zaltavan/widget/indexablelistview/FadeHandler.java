/*
 * Fade ticker for SectionIndexOverlay. Each message moves alpha 20% of the way toward its target,
 * redraws the list, and requeues itself 10 ms later.
 */
package com.zaltavan.widget.indexablelistview;

import android.os.Handler;
import android.os.Message;

class FadeHandler extends Handler {
	final SectionIndexOverlay overlay;

	FadeHandler(SectionIndexOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (overlay.state) {
		case SectionIndexOverlay.STATE_SHOWING:
			overlay.alpha = (float) (overlay.alpha + (1.0f - overlay.alpha) * 0.2);
			// From 0 it takes 11 ticks to pass 0.9 (the remaining gap is 0.8^11 ≈ 0.086). Hiding
			// from 1 likewise takes 11 ticks to drop below 0.1. Once the state is SHOWN or HIDDEN,
			// later ticks do nothing.
			if (overlay.alpha > 0.9) {
				overlay.alpha = 1.0f;
				overlay.setState(SectionIndexOverlay.STATE_SHOWN);
			}
			overlay.listView.invalidate();
			overlay.scheduleFade(10);
			break;
		case SectionIndexOverlay.STATE_HIDING:
			overlay.alpha = (float) (overlay.alpha - overlay.alpha * 0.2);
			if (overlay.alpha < 0.1) {
				overlay.alpha = 0.0f;
				overlay.setState(SectionIndexOverlay.STATE_HIDDEN);
			}
			overlay.listView.invalidate();
			overlay.scheduleFade(10);
			break;
		}
	}
}
