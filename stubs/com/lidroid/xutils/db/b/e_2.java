// Replacement for xUtils (its query selector under the shortened name e_2) under the names this code calls, handing on to Selector.
package com.lidroid.xutils.db.b;

import com.lidroid.xutils.db.sqlite.Selector;

public class e_2 extends Selector {

    private e_2(Class<?> entityType) {
        super(entityType);
    }

    /** Same as Selector.from(entityType). */
    public static e_2 a(Class<?> entityType) {
        return new e_2(entityType);
    }
}
