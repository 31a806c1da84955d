/*
 * Records the tapped sub-item's index and text. If the text starts with "全部", every "全部" in it is
 * removed, so "全部X" becomes "X". The text is then reported to selectListener, if set.
 */
package com.zaltavan.widget.tabview;

import android.view.View;

class MultipleListTabItemListener implements FilterItemAdapter.ItemClickListener {
    final MultipleListTab tab;

    MultipleListTabItemListener(MultipleListTab tab) {
        this.tab = tab;
    }

    @Override
    public void onItemClick(View v, int position) {
        tab.selectedItemIndex = position;
        tab.showText = tab.items.get(position);
        if (tab.showText.startsWith("全部")){
            tab.showText = tab.showText.replace("全部","");
        }
        if (tab.selectListener != null) {
            tab.selectListener.onSelected(tab.showText);
        }
    }
}
