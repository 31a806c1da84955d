// Replacement for xUtils (its request parameters under the shortened name d_2) under the names this code calls, handing on to RequestParams.
package com.lidroid.xutils.c;

import com.lidroid.xutils.http.RequestParams;

public class d_2 extends RequestParams {

    /** Same as addBodyParameter(name, value). */
    public void a(String name, String value) {
        addBodyParameter(name, value);
    }
}
