/*
 * Row tap handler shared by a FilterItemAdapter. It reads the Integer position tag that getView
 * set on the row and selects that position, which refreshes the list. It then passes the row and
 * position to the adapter's selectListener, if one is set.
 */
package com.zaltavan.widget.tabview;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class FilterItemClickListener implements View.OnClickListener {

    final FilterItemAdapter adapter;

    FilterItemClickListener(FilterItemAdapter inAdapter) {
        adapter = inAdapter;
    }

    @Override
    public void onClick(View tView) {
        NBSEventTrace.onClickEvent(tView);
        adapter.selectedPosition = (Integer) tView.getTag();
        adapter.selectPosition(adapter.selectedPosition);
        if (adapter.selectListener != null) {
            adapter.selectListener.onItemClick(tView, adapter.selectedPosition);
        }

    }

}
