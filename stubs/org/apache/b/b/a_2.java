// Replacement for libthrift's TBinaryProtocol under its shortened name, handing on to libthrift's.
package org.apache.b.b;

import org.apache.thrift.protocol.TBinaryProtocol;

public class a_2 extends h {

    public a_2(org.apache.b.d.e_2 transport) {
        super(new TBinaryProtocol(transport.thrift()));
    }
}
