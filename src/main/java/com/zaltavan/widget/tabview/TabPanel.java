/*
 * Callbacks a tab's content panel receives when its tab is expanded or collapsed.
 */
package com.zaltavan.widget.tabview;

public interface TabPanel {


    void onTabExpanded();
    void onTabCollapsed();
}
