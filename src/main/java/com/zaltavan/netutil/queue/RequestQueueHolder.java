package com.zaltavan.netutil.queue;

import android.content.Context;

import com.a.a.a.k;
import com.a.a.p;
import com.zaltavan.util.AppConfig;

public final class RequestQueueHolder {
	
	private static p queue;

    public static boolean initQueue(Context context) {
        queue = k.a(context);
        return true;  
    }

    /**
     * The shared queue; made from the application context on first use when initQueue was not called.
     */
    public static synchronized p getQueue() {
        if (queue == null) {
            initQueue(AppConfig.getContext());
        }
        return queue;
    }
}
