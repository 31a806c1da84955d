/*
 * Touch listener that logs each event through NBSEventTrace and returns true. That marks every
 * touch as handled, so the view's own touch handling never runs.
 */
package com.zaltavan;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ConsumeTouchListener implements View.OnTouchListener {
    final HomeActivity homeActivity;

    ConsumeTouchListener(HomeActivity mainActivity) {
        homeActivity = mainActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NBSEventTrace.onTouchEvent(v, event);
        // 消耗掉事件
        return true;
    }
}
