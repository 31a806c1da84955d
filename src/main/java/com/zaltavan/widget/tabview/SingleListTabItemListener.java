/*
 * Stores the tapped index. When a listener is registered, it also updates selectedName and reports
 * ids[position] and names[position], so selectedName changes only while a listener is set.
 */
package com.zaltavan.widget.tabview;

import android.view.View;

class SingleListTabItemListener implements FilterItemAdapter.ItemClickListener {
    final SingleListTab tab;

    SingleListTabItemListener(SingleListTab tab) {
        this.tab = tab;
    }

    @Override
    public void onItemClick(View v, int position) {
        tab.selectedIndex = position;
        if (tab.selectListener != null) {
            tab.selectedName = tab.names[position];
            tab.selectListener.onNameIdSelected(tab.ids[position], tab.names[position]);
        }
    }
}
