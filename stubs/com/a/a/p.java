// Replacement for Volley under the shortened names this code calls (p: the request queue), handing on to com.android.volley.RequestQueue.
package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

/** A com.android.volley.RequestQueue whose add is a(request). */
public class p extends RequestQueue {

    public p(Cache cache, Network network) {
        super(cache, network);
    }

    /** Same as add(request). */
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
