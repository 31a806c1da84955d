// Replacement for Volley under the shortened names this code calls (a.k: the queue factory), handing on to com.android.volley.toolbox.
package com.a.a.a;

import android.content.Context;

import com.a.a.p;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class k {

    private k() {
    }

    /** A started request queue caching on disk under the app's cache folder, like Volley.newRequestQueue. */
    public static p a(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        p queue = new p(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
