// Replacement for libthrift's TSocket under its shortened name, handing on to libthrift's.
package org.apache.b.d;

import org.apache.thrift.transport.TSocket;

public class d_2 extends e_2 {

    public d_2(String host, int port, int timeout) {
        super(new TSocket(host, port, timeout));
    }
}
