/*
 * Delayed half of a tab switch: it hands the owner's shared scroll view to the newly selected
 * fragment, 100 ms after onPageSelected swaps the content.
 */
package com.zaltavan.home;

import com.zaltavan.fragment.HomePrivateCustomFragment;

class TabSwitchTask implements Runnable {
    final HomePrivateCustomFragment fragment;
    final PrivateCustomTabs owner;

    TabSwitchTask(PrivateCustomTabs owner, HomePrivateCustomFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setScrollView(owner.scrollView);
    }
}
