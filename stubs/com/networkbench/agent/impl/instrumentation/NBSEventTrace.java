// Replacement for the networkbench monitoring SDK under the names this code calls: records nothing; the event goes on to the app's own handler unchanged.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;
import android.view.View;

public final class NBSEventTrace {

    private NBSEventTrace() {
    }

    public static void onClickEvent(Object view) {
    }

    public static void onTouchEvent(View view, MotionEvent event) {
    }
}
