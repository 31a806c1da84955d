/*
 * Runnable that scrolls the activity's scroll view to its bottom; 130 is the value of
 * View.FOCUS_DOWN.
 */
package com.zaltavan;

class EventsScrollRunnable implements Runnable {
    final EventsActivity activity;

    EventsScrollRunnable(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.scrollView.fullScroll(130);
    }
}
