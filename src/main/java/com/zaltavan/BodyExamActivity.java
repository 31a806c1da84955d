/*
 * Body check screen (route host_body_exam): shows the body (BodyPartsFragment). Its body-part
 * fragments (BodyExamFragment) register with addTouchListener when attached and receive every
 * touch of the screen.
 */
package com.zaltavan;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.yiqjk.R;
import com.zaltavan.fragment.BodyPartsFragment;

import java.util.ArrayList;
import java.util.List;

public class BodyExamActivity extends FragmentActivity {

    /** Receives the screen's touch events. */
    public interface OnTouchEventListener {
        void onActivityTouch(MotionEvent event);
    }

    private final List<OnTouchEventListener> touchListeners = new ArrayList<OnTouchEventListener>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_container, new BodyPartsFragment()).commit();
        }
    }

    public void addTouchListener(OnTouchEventListener listener) {
        if (listener != null && !touchListeners.contains(listener)) {
            touchListeners.add(listener);
        }
    }

    public void removeTouchListener(OnTouchEventListener listener) {
        touchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (OnTouchEventListener listener : new ArrayList<OnTouchEventListener>(touchListeners)) {
            listener.onActivityTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
