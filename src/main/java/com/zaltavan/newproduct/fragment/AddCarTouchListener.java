/*
 * Reports each touch on its view to the NBS event tracer, then consumes it.
 */
package com.zaltavan.newproduct.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class AddCarTouchListener implements View.OnTouchListener {
    final NewProductFragmentOfAddCar addCarFragment;
    AddCarTouchListener( NewProductFragmentOfAddCar addCarFragment)
    {
        this.addCarFragment = addCarFragment;
    }

    public boolean onTouch(View view, MotionEvent motionevent) {
        NBSEventTrace.onTouchEvent(view, motionevent);
        // Returning true consumes the touch, so the view's own onTouchEvent never runs and no
        // click fires.
        return true;
    }
}
