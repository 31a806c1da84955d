/*
 * Passes touches to the grid's gesture detector. When the detector does not consume a finger lift
 * or cancel, it snaps the grid to the nearest page.
 */
package com.zaltavan.widget.gridview;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PagedTouchListener implements View.OnTouchListener {
  final PagedDragDropGrid grid;

  PagedTouchListener(PagedDragDropGrid grid) {
    this.grid = grid;
  }

  public boolean onTouch(View view, MotionEvent event) {
    NBSEventTrace.onTouchEvent(view, event);
    boolean result = false;

    result = this.grid.gestureDetector.onTouchEvent(event);

    if ((!result) && ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL))) {
      // snap to the page that covers the middle of the view
      int page = (this.grid.getScrollX() + view.getMeasuredWidth() / 2) / view.getMeasuredWidth();
      // Example: width 480 and scrollX 700 give (700+240)/480 = 1; scrollX 730 gives 970/480 = 2.
      this.grid.scrollToPage(page);
      result = true;
    }
    return result;
  }
}
