/*
 * On finger lift, asks the owner's handler to check the scroll position 200 ms later, but only
 * when both a content view and a scroll listener exist. It returns false, so the view still
 * handles the touch.
 */
package com.zaltavan.view;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class LazyScrollTouchListener implements View.OnTouchListener {
	final LazyScrollView owner;

	LazyScrollTouchListener(LazyScrollView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		NBSEventTrace.onTouchEvent(v, event);
		switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
            if (owner.contentView != null && owner.scrollListener != null) {
                // 抬起后延迟检查滚动位置
                owner.scrollHandler.sendMessageDelayed(owner.scrollHandler.obtainMessage(1), 200);
            }
            break;

        default:
            break;
        }
		return false;
	}

}
