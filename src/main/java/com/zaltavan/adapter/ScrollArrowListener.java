/*
 * Swaps the left and right arrow images of a horizontal LazyScrollView as it reports scroll
 * events. Stopping resets both arrows to normal. The other two callbacks show an arrow as pressed
 * when the view sits at the matching edge.
 */
package com.zaltavan.adapter;

import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.view.LazyScrollView;

class ScrollArrowListener implements LazyScrollView.ScrollListener {
    final ImageView leftArrow;
    final LazyScrollView scrollView;
    final ImageView rightArrow;
    final PackageTracksAdapter controller;

    ScrollArrowListener(PackageTracksAdapter controller, ImageView leftArrow, LazyScrollView scrollView, ImageView rightArrow) {
        this.controller = controller;
        this.leftArrow = leftArrow;
        this.scrollView = scrollView;
        this.rightArrow = rightArrow;
    }

    @Override
    public void onScrollStopped() {
        leftArrow.setImageResource(R.drawable.arrow_left_icon_normal);
        rightArrow.setImageResource(R.drawable.arrow_right_icon_normal);
    }

    @Override
    public void onScrollStarted() {
        rightArrow.setImageResource(R.drawable.arrow_right_icon_press);
        // A scroll offset of 0 means the view is at its left edge.
        if (scrollView.getScrollX() == 0) {
            leftArrow.setImageResource(R.drawable.arrow_left_icon_press);
        } else {
            leftArrow.setImageResource(R.drawable.arrow_left_icon_normal);
        }
    }

    @Override
    public void onScrollEnded() {
        leftArrow.setImageResource(R.drawable.arrow_left_icon_press);
        // The view is at its right end when the content width fits within offset plus view width.
        // For example, width 800 with offset 500 and view 300 gives 800 <= 800, so pressed. The
        // view must have a child here.
        if (scrollView.getChildAt(0).getMeasuredWidth() <= scrollView.getScrollX() + scrollView.getWidth()) {
            rightArrow.setImageResource(R.drawable.arrow_right_icon_press);
        } else {
            rightArrow.setImageResource(R.drawable.arrow_right_icon_normal);
        }
    }
}
