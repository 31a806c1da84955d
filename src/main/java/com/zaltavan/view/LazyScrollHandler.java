/*
 * Handles message 1, sent after a finger lifts, by comparing the owner's horizontal scroll with
 * the content width. At the right edge it reports scroll end, at zero scroll start, and otherwise
 * a stop in between; other messages are ignored.
 */
package com.zaltavan.view;

import android.os.Handler;
import android.os.Message;

class LazyScrollHandler extends Handler {
	final LazyScrollView owner;

	LazyScrollHandler(LazyScrollView owner) {
		this.owner = owner;
	}

	@Override
    public void handleMessage(Message msg) {
          super.handleMessage(msg);
          switch (msg.what) {
          case 1:
              // This is the right edge when content width is no more than scrollX plus view width,
              // e.g. width 1000, scrollX 600, view 400. It is tested first, so content narrower
              // than the view reports ended even at scrollX 0.
              if (owner.contentView.getMeasuredWidth() <= owner.getScrollX()
                      + owner.getWidth()) {
                  // 滚动到了最右边
                  if (owner.scrollListener != null) {
                      owner.scrollListener.onScrollEnded();
                  }
              } else if (owner.getScrollX() == 0) {
                  // 滚动到了最左边
                  if (owner.scrollListener != null) {
                      owner.scrollListener.onScrollStarted();
                  }
              } else {
                  // 中间状态
                  if (owner.scrollListener != null) {
                      owner.scrollListener.onScrollStopped();
                  }

              }
              break;
  
          default:
              break;
          }
      }

}
