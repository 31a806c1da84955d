// Replacement for xUtils (its database helper under the shortened name a_2) under the names this code calls, handing on to DbUtils.
package com.lidroid.xutils;

import android.content.Context;

public class a_2 extends DbUtils {

    private a_2(Context context) {
        super(context);
    }

    /** Same as DbUtils.create(context). */
    public static a_2 a(Context context) {
        return new a_2(context);
    }
}
