// Replacement for xUtils (its database exception under the shortened name b_2) under the names this code calls; DbException extends it.
package com.lidroid.xutils.b;

public class b_2 extends Exception {

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }

    public b_2(Throwable cause) {
        super(cause);
    }
}
