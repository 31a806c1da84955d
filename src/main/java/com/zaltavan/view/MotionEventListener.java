/*
 * Callback that receives one MotionEvent per call.
 */
package com.zaltavan.view;

import android.view.MotionEvent;

public interface MotionEventListener {
    void onMotionEvent(MotionEvent event);
}
