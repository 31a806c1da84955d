/*
 * Runnable that sets the subject screen's title text to the subject code given at construction,
 * and it loads nothing itself.
 */
package com.zaltavan;

class SubjectLoadTask implements Runnable {
    private final SubjectActivity activity;
    private final String subjectCode;

    SubjectLoadTask(final SubjectActivity activity, final String subjectCode) {
        this.activity = activity;
        this.subjectCode = subjectCode;
    }

    @Override
    public void run() {
        activity.setTitleText(subjectCode);
    }
}
