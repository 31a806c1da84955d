// Replacement for libthrift's TProtocolUtil under its shortened name, handing on to libthrift's.
package org.apache.b.b;

import org.apache.b.g;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;

public final class k {

    private k() {
    }

    /** skip: reads past one value of the given type. */
    public static void a(h prot, byte type) throws g {
        try {
            TProtocolUtil.skip(prot.thrift(), type);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }
}
