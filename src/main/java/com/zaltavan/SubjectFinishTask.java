/*
 * Runnable that closes the subject screen by calling finish on its activity when run.
 */
package com.zaltavan;

class SubjectFinishTask implements Runnable {
    private final SubjectActivity activity;

    SubjectFinishTask(final SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
