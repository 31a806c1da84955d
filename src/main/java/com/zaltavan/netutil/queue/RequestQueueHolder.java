package com.zaltavan.netutil.queue;

import android.content.Context;

import com.a.a.a.k;
import com.a.a.p;

public final class RequestQueueHolder {
	
	private static p queue;

    public static boolean initQueue(Context context) {
        queue = k.a(context);
        return true;  
    }
}
