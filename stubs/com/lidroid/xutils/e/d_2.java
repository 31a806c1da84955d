// Replacement for xUtils (its logger under the shortened name d_2) under the names this code calls, handing on to LogUtils.
package com.lidroid.xutils.e;

import com.lidroid.xutils.util.LogUtils;

/** The same switches (b..g) and log calls (b, c, d) as LogUtils, under the shortened name. */
public class d_2 extends LogUtils {

    private d_2() {
    }
}
