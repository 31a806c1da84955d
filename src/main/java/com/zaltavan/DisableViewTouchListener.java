package com.zaltavan;

import android.view.MotionEvent;
import android.view.View;

/** The home screen's cover view takes every touch, so nothing under it reacts while it shows. */
class DisableViewTouchListener implements View.OnTouchListener {
    final HomeActivity activity;

    DisableViewTouchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
