/*
 * Selects a tab on click. The previously selected tab gets the normal text colour, and this tab
 * gets the selected colour and becomes the strip's selected view. The strip's listener then
 * receives the index, and the current position is updated before the strip redraws.
 */
package com.zaltavan.view;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class TabClickListener implements View.OnClickListener {
	final MyTabStrip tabStrip;
	final View itemView;
	final int index;

	
	TabClickListener(MyTabStrip myTabStrip, View v, int j) {
		tabStrip = myTabStrip;
		itemView = v;
		index = j;
	}

	@Override
    public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
        // When no tab has been selected yet, there is no colour to reset.
        if (tabStrip.selectedTabView != null) {
        	tabStrip.selectedTabView.setTextColor(tabStrip.tabTextColor);
        }
        
        tabStrip.selectedTabView = (TextView) itemView;
        ((TextView) itemView).setTextColor(tabStrip.selectedTabTextColor);
        if (tabStrip.tabClickListener != null) {
        	tabStrip.tabClickListener.onTabClick(index);
        }
        
        // The position is set after the callback, so during onTabClick the strip still holds the
        // old position. invalidate then redraws with the new one.
        tabStrip.currentPosition = index;
        tabStrip.invalidate();
    }
}
