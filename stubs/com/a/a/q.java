// Replacement for Volley under the shortened names this code calls (q: the response listeners), handing on to com.android.volley.Response.
package com.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q {

    private q() {
    }

    /** A com.android.volley.Response.ErrorListener whose callback is a(v). */
    public interface a_2 extends Response.ErrorListener {
        void a(v error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(v.of(error));
        }
    }

    /** A com.android.volley.Response.Listener whose callback is a(response). */
    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }
}
