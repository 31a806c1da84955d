// Replacement for libthrift's TProtocol under its shortened name, handing every read and write on to a
// libthrift protocol (so the bytes are real thrift).
package org.apache.b.b;

import java.nio.ByteBuffer;

import org.apache.b.g;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.TupleScheme;

public class h {

    protected final TProtocol protocol;

    public h(TProtocol protocol) {
        this.protocol = protocol;
    }

    /** Wraps a libthrift protocol; a tuple protocol comes back as n. */
    public static h of(TProtocol protocol) {
        if (protocol instanceof TTupleProtocol) {
            return new n((TTupleProtocol) protocol);
        }
        return new h(protocol);
    }

    /** The libthrift protocol this one hands on to. */
    public TProtocol thrift() {
        return protocol;
    }

    /** getScheme: the shortened scheme type, tuple or standard. */
    public Class<? extends org.apache.b.c.a_2> B() {
        if (TupleScheme.class.equals(protocol.getScheme())) {
            return org.apache.b.c.d_2.class;
        }
        return org.apache.b.c.c_2.class;
    }

    // ---- writing

    /** writeStructBegin */
    public void a(m struct) throws g {
        try {
            protocol.writeStructBegin(new TStruct(struct.a));
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeStructEnd */
    public void b() throws g {
        try {
            protocol.writeStructEnd();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeFieldBegin */
    public void a(c_2 field) throws g {
        try {
            protocol.writeFieldBegin(new TField(field.a, field.b, field.c));
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeFieldEnd */
    public void c() throws g {
        try {
            protocol.writeFieldEnd();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeFieldStop */
    public void d() throws g {
        try {
            protocol.writeFieldStop();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeListBegin */
    public void a(d_2 list) throws g {
        try {
            protocol.writeListBegin(new TList(list.a, list.b));
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeListEnd */
    public void f() throws g {
        try {
            protocol.writeListEnd();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeBool */
    public void a(boolean value) throws g {
        try {
            protocol.writeBool(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeByte */
    public void a(byte value) throws g {
        try {
            protocol.writeByte(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeI16 */
    public void a(short value) throws g {
        try {
            protocol.writeI16(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeI32 */
    public void a(int value) throws g {
        try {
            protocol.writeI32(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeI64 */
    public void a(long value) throws g {
        try {
            protocol.writeI64(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeDouble */
    public void a(double value) throws g {
        try {
            protocol.writeDouble(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeString */
    public void a(String value) throws g {
        try {
            protocol.writeString(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** writeBinary */
    public void a(ByteBuffer value) throws g {
        try {
            protocol.writeBinary(value);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    // ---- reading

    /** readStructBegin */
    public m i() throws g {
        try {
            return new m(protocol.readStructBegin().name);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readStructEnd */
    public void j() throws g {
        try {
            protocol.readStructEnd();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readFieldBegin */
    public c_2 k() throws g {
        try {
            TField field = protocol.readFieldBegin();
            return new c_2(field.name, field.type, field.id);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readFieldEnd */
    public void l() throws g {
        try {
            protocol.readFieldEnd();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readListBegin */
    public d_2 o() throws g {
        try {
            TList list = protocol.readListBegin();
            return new d_2(list.elemType, list.size);
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readListEnd */
    public void p() throws g {
        try {
            protocol.readListEnd();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readBool */
    public boolean s() throws g {
        try {
            return protocol.readBool();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readByte */
    public byte t() throws g {
        try {
            return protocol.readByte();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readI16 */
    public short u() throws g {
        try {
            return protocol.readI16();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readI32 */
    public int v() throws g {
        try {
            return protocol.readI32();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readI64 */
    public long w() throws g {
        try {
            return protocol.readI64();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readDouble */
    public double x() throws g {
        try {
            return protocol.readDouble();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readString */
    public String y() throws g {
        try {
            return protocol.readString();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }

    /** readBinary */
    public ByteBuffer z() throws g {
        try {
            return protocol.readBinary();
        } catch (TException e) {
            throw g.wrap(e);
        }
    }
}
