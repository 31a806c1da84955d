// Replacement for libthrift's TServiceClient under its shortened name: sends calls and receives replies
// through libthrift's TServiceClient on the protocols' libthrift counterparts.
package org.apache.b;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public abstract class h extends TServiceClient {

    public h(org.apache.b.b.h iprot, org.apache.b.b.h oprot) {
        super(iprot.thrift(), oprot.thrift());
    }

    /** sendBase: writes a CALL message named methodName carrying args, then flushes. */
    protected void a(String methodName, d_2 args) throws g {
        try {
            sendBase(methodName, args);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** receiveBase: reads the reply to methodName into result; an exception reply is thrown as c_2. */
    protected void a(d_2 result, String methodName) throws g {
        try {
            receiveBase(result, methodName);
        } catch (TApplicationException e) {
            throw new c_2(e);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }
}
