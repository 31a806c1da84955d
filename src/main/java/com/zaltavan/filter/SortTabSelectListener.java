/*
 * Handles a pick in the sort tab: it writes the chosen text into title slot 1, saves the id in
 * sortKey so a rebuilt sort tab keeps it, closes the panel and passes the id to any registered
 * sort listener.
 */
package com.zaltavan.filter;

import com.zaltavan.widget.tabview.SingleListTab;

class SortTabSelectListener implements SingleListTab.OnNameIdSelectListener {
    final FilterTabController controller;

    SortTabSelectListener(FilterTabController controller) {
        this.controller = controller;
    }

    @Override
    public void onNameIdSelected(String aId, String result) {
        controller.titles.set(1, result);

        controller.sortKey = aId;
        controller.expandTabView.setTabTitle(result, 1);
        controller.expandTabView.onDismiss();
        if (controller.sortSelectListener != null) {
            // parseInt throws on a non-numeric id; every id set in createSortTab is numeric.
            controller.sortSelectListener.onSortSelected(Integer.parseInt(aId));
        }
    }
}
