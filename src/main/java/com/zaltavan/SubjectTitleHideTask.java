/*
 * Hides the subject screen's title. It first writes has_top_title false into the activity's
 * intent, so later reads of that extra see the title as off, then hides titleView if it exists.
 */
package com.zaltavan;

class SubjectTitleHideTask implements Runnable {
    private final SubjectActivity activity;

    SubjectTitleHideTask(final SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getIntent().putExtra("has_top_title",
            false);
        if (activity.titleView != null) {
            activity.titleView.setVisibility(android.view.View.GONE);
        }
    }
}
