/*
 * Runnable that selects the ViewFlow's pendingPosition, read when it runs rather than when it is
 * created.
 */
package com.zaltavan.view;

class ViewFlowSelectTask implements Runnable {
    final ViewFlow viewFlow;

    ViewFlowSelectTask(ViewFlow flow) {
        viewFlow = flow;
    }

    @Override
    public void run() {
        viewFlow.selectPosition(viewFlow.pendingPosition);
    }
}
