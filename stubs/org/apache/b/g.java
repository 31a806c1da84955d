// Replacement for libthrift's TException under its shortened name (org.apache.b.g), a libthrift TException itself.
package org.apache.b;

import org.apache.thrift.TException;

public class g extends TException {

    public g() {
        super();
    }

    public g(String message) {
        super(message);
    }

    public g(Throwable cause) {
        super(cause);
    }

    public g(String message, Throwable cause) {
        super(message, cause);
    }

    /** Passes a shortened-runtime exception on unchanged and wraps any other libthrift exception. */
    public static g wrap(TException e) {
        return e instanceof g ? (g) e : new g(e.getMessage(), e);
    }
}
