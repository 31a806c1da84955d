// Replacement for libthrift's TTransport under its shortened name, handing on to a libthrift transport.
package org.apache.b.d;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class e_2 {

    protected final TTransport transport;

    protected e_2(TTransport transport) {
        this.transport = transport;
    }

    /** The libthrift transport this one hands on to. */
    public TTransport thrift() {
        return transport;
    }

    /** open */
    public void a() throws f {
        try {
            transport.open();
        } catch (TTransportException e) {
            throw new f(e);
        }
    }

    /** close */
    public void b() {
        transport.close();
    }
}
