package com.zaltavan.netutil.queue;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zaltavan.util.AppConfig;

public final class RequestQueueHolder {
	
	private static RequestQueue queue;

    public static boolean initQueue(Context context) {
        queue = Volley.newRequestQueue(context);
        return true;  
    }

    /**
     * The shared queue; made from the application context on first use when initQueue was not called.
     */
    public static synchronized RequestQueue getQueue() {
        if (queue == null) {
            initQueue(AppConfig.getContext());
        }
        return queue;
    }
}
