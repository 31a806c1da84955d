// Replacement for xUtils under the names this code calls: the exception DbUtils throws when android.database.sqlite fails.
package com.lidroid.xutils.exception;

import com.lidroid.xutils.b.b_2;

public class DbException extends b_2 {

    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
