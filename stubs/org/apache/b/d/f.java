// Replacement for libthrift's TTransportException under its shortened name.
package org.apache.b.d;

import org.apache.thrift.transport.TTransportException;

public class f extends org.apache.b.g {

    private final int type;

    public f(TTransportException cause) {
        super(cause.getMessage(), cause);
        this.type = cause.getType();
    }

    /** The libthrift transport error type (e.g. TTransportException.NOT_OPEN). */
    public int getType() {
        return type;
    }
}
