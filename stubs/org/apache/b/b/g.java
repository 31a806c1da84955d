// Replacement for libthrift's TMultiplexedProtocol under its shortened name, handing on to libthrift's.
package org.apache.b.b;

import org.apache.thrift.protocol.TMultiplexedProtocol;

public class g extends h {

    public g(h protocol, String serviceName) {
        super(new TMultiplexedProtocol(protocol.thrift(), serviceName));
    }
}
