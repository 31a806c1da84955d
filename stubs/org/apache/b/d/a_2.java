// Replacement for libthrift's TFramedTransport under its shortened name, handing on to libthrift's.
package org.apache.b.d;

import org.apache.thrift.transport.TFramedTransport;

public class a_2 extends e_2 {

    public a_2(e_2 transport) {
        super(new TFramedTransport(transport.thrift()));
    }
}
