/*
 * Runnable that expands the subject panel when built with true and collapses it when built with
 * false, and does nothing if the panel is null when it runs.
 */
package com.zaltavan;

class SubjectPanelToggleTask implements Runnable {
    private final SubjectActivity activity;
    private final boolean visible;

    SubjectPanelToggleTask(
        final SubjectActivity activity,
        final boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (activity.panel != null) {
            if (!visible) {
                activity.panel.collapse();
            } else {
                activity.panel.expand();
            }
        }
    }
}
