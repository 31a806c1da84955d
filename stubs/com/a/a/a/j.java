// Replacement for Volley under the shortened names this code calls (a.j: the string request), handing on to com.android.volley.toolbox.StringRequest.
package com.a.a.a;

import com.a.a.q;
import com.android.volley.toolbox.StringRequest;

public class j extends StringRequest {

    public j(int method, String url, q.b_2<String> listener, q.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    public j(String url, q.b_2<String> listener, q.a_2 errorListener) {
        super(url, listener, errorListener);
    }
}
