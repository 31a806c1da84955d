// Replacement for xUtils (its view injector under the shortened name e_2) under the names this code calls, handing on to ViewUtils.
package com.lidroid.xutils;

import android.app.Activity;

public class e_2 {

    private e_2() {
    }

    /** Same as ViewUtils.inject(activity). */
    public static void a(Activity activity) {
        ViewUtils.inject(activity);
    }
}
