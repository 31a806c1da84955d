/*
 * Reports each touch to the tracing hook and returns true, so events on the bottom add-to-cart bar
 * are consumed there and not passed on.
 */
package com.zaltavan.newproduct.view;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ConsumeTouchListener implements View.OnTouchListener {
    final NewProductController outer;

    ConsumeTouchListener(NewProductController newproductcontroller) {
        super();
        outer = newproductcontroller;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        NBSEventTrace.onTouchEvent(view, motionevent);
        return true;
    }
}
