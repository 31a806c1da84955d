/*
 * Switch listener for a ViewFlow that is also handed the flow itself and margins for each index.
 */
package com.zaltavan.view;

public interface ViewFlowListener extends ViewFlow.ViewSwitchListener {
    public void setFlowMargins(int index, int left, int top, int bottom);
	public void setViewFlow(ViewFlow flow);
}
