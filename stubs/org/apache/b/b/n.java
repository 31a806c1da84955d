// Replacement for libthrift's TTupleProtocol under its shortened name, handing on to libthrift's.
package org.apache.b.b;

import java.util.BitSet;

import org.apache.b.g;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;

public class n extends h {

    public n(TTupleProtocol protocol) {
        super(protocol);
    }

    /** writeBitSet */
    public void a(BitSet bits, int count) throws g {
        try {
            ((TTupleProtocol) protocol).writeBitSet(bits, count);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readBitSet */
    public BitSet b(int count) throws g {
        try {
            return ((TTupleProtocol) protocol).readBitSet(count);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }
}
