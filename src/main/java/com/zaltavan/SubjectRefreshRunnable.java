/*
 * Runnable whose only step is calling goBack on the subject activity.
 */
package com.zaltavan;

class SubjectRefreshRunnable implements Runnable {
    private final SubjectActivity activity;

    SubjectRefreshRunnable(final SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goBack();
    }
}
