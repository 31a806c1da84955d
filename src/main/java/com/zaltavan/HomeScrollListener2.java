/*
 * Fades XHomeActivity's header as its RecyclerView scrolls. It reads the total vertical offset
 * instead of dy, so the alpha stays right however the scroll is split into events.
 */
package com.zaltavan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HomeScrollListener2 extends RecyclerView.OnScrollListener {

    final XHomeActivity activity;

    HomeScrollListener2(XHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int offset = recyclerView.computeVerticalScrollOffset();
        // fade the header out over the first 255 pixels of scrolling
        if (offset < 255) {
            activity.headerContainer.setVisibility(View.VISIBLE);
            // An offset of 51 gives (255 - 51) / 255 = 0.8. At an offset of 255 or more, the
            // header is hidden instead of faded.
            float alpha = (float) ((255.0 - (float) offset) / 255.0);
            activity.headerContainer.setAlpha(alpha);
        } else {
            activity.headerContainer.setVisibility(View.INVISIBLE);
        }
    }
}
