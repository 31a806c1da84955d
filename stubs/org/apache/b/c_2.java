// Replacement for libthrift's TApplicationException under its shortened name, keeping libthrift's type codes.
package org.apache.b;

import org.apache.thrift.TApplicationException;

public class c_2 extends g {

    private final int type;

    public c_2(int type, String message) {
        super(message);
        this.type = type;
    }

    public c_2(TApplicationException e) {
        super(e.getMessage(), e);
        this.type = e.getType();
    }

    /** The libthrift error type, e.g. TApplicationException.MISSING_RESULT (5). */
    public int getType() {
        return type;
    }
}
