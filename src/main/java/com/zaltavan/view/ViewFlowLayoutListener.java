/*
 * Defers a ViewFlow selection until layout has happened. On a global layout it unregisters the
 * flow's globalLayoutListener, then applies currentPosition through setSelection.
 */
package com.zaltavan.view;

import android.view.ViewTreeObserver;

class ViewFlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ViewFlow viewFlow;

    ViewFlowLayoutListener(ViewFlow flow) {
        viewFlow = flow;
    }

    @Override
    public void onGlobalLayout() {
        viewFlow.getViewTreeObserver().removeGlobalOnLayoutListener(viewFlow.globalLayoutListener);
        viewFlow.setSelection(viewFlow.currentPosition);
    }
}
