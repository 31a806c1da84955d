// Stand-in for the shop's server: the thrift side's plumbing. One libthrift processor for every service on one port: "service:method" (TMultiplexedProtocol) or bare "method", args read as fields 1..n, the answer written as field 0 of "<method>_result".
package com.yiqjk.standin;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.TTransportFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The generated service classes of the app carry clients only (no Iface/Processor), so the
 * server side reads each call's "<method>_args" struct field by field against the argument
 * types registered for the method, and writes the handler's return value as field 0.
 */
public class ThriftDispatcher implements TProcessor {

    /** A handler's return value for void methods: the result struct then carries no field. */
    public static final Object VOID = new Object();

    /** Marks a list argument and its element type. */
    public static final class ListOf {
        final Object elem;

        public ListOf(Object elem) {
            this.elem = elem;
        }
    }

    public interface Handler {
        Object call(Object[] args) throws Exception;
    }

    private static final class Entry {
        final String service;
        final String name;
        final Object[] argTypes;
        final Handler handler;

        Entry(String service, String name, Object[] argTypes, Handler handler) {
            this.service = service;
            this.name = name;
            this.argTypes = argTypes;
            this.handler = handler;
        }
    }

    private final Map<String, Entry> entries = new LinkedHashMap<>();

    /** service null: reached without a multiplex prefix (also reachable with one). */
    public void register(String service, String name, Object[] argTypes, Handler handler) {
        entries.put((service == null ? "" : service) + ":" + name, new Entry(service, name, argTypes, handler));
    }

    public List<String> names() {
        List<String> list = new ArrayList<>(entries.keySet());
        Collections.sort(list);
        return list;
    }

    private Entry find(String wireName) {
        int colon = wireName.indexOf(':');
        String service = colon < 0 ? "" : wireName.substring(0, colon);
        String name = colon < 0 ? wireName : wireName.substring(colon + 1);
        Entry e = entries.get(service + ":" + name);
        if (e != null) {
            return e;
        }
        // a bare name, or a service name spelled differently: the method name decides
        for (Entry x : entries.values()) {
            if (x.name.equals(name)) {
                return x;
            }
        }
        return null;
    }

    @Override
    public void process(TProtocol in, TProtocol out) throws TException {
        TMessage msg = in.readMessageBegin();
        String wire = msg.name;
        String bare = wire.indexOf(':') < 0 ? wire : wire.substring(wire.indexOf(':') + 1);
        Entry e = find(wire);
        if (e == null) {
            TProtocolUtil.skip(in, TType.STRUCT);
            in.readMessageEnd();
            reply(out, new TMessage(bare, TMessageType.EXCEPTION, msg.seqid),
                    new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + wire + "'"));
            return;
        }
        Object[] args = new Object[e.argTypes.length];
        in.readStructBegin();
        while (true) {
            TField f = in.readFieldBegin();
            if (f.type == TType.STOP) {
                break;
            }
            if (f.id >= 1 && f.id <= args.length) {
                args[f.id - 1] = readValue(in, f.type, e.argTypes[f.id - 1]);
            } else {
                TProtocolUtil.skip(in, f.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        in.readMessageEnd();
        Object result;
        try {
            result = e.handler.call(args);
        } catch (Exception ex) {
            ex.printStackTrace();
            reply(out, new TMessage(bare, TMessageType.EXCEPTION, msg.seqid),
                    new TApplicationException(TApplicationException.INTERNAL_ERROR, bare + ": " + ex));
            return;
        }
        out.writeMessageBegin(new TMessage(bare, TMessageType.REPLY, msg.seqid));
        out.writeStructBegin(new TStruct(bare + "_result"));
        if (result != VOID && result != null) {
            out.writeFieldBegin(new TField("success", typeOf(result), (short) 0));
            writeValue(out, result);
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        out.getTransport().flush();
        return;
    }

    private static void reply(TProtocol out, TMessage m, TApplicationException x) throws TException {
        out.writeMessageBegin(m);
        x.write(out);
        out.writeMessageEnd();
        out.getTransport().flush();
    }

    // ------------------------------------------------------------------ values

    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object readValue(TProtocol in, byte type, Object spec) throws TException {
        Class<?> c = spec instanceof Class ? (Class<?>) spec : null;
        switch (type) {
            case TType.BOOL:
                return in.readBool();
            case TType.BYTE:
                return in.readByte();
            case TType.I16:
                return in.readI16();
            case TType.I32: {
                int v = in.readI32();
                if (c != null && TEnum.class.isAssignableFrom(c)) {
                    try {
                        Method m = c.getMethod("findByValue", int.class);
                        return m.invoke(null, v);
                    } catch (ReflectiveOperationException ex) {
                        return null;
                    }
                }
                return v;
            }
            case TType.I64:
                return in.readI64();
            case TType.DOUBLE:
                return in.readDouble();
            case TType.STRING:
                return in.readString();
            case TType.STRUCT: {
                if (c != null && TBase.class.isAssignableFrom(c)) {
                    try {
                        TBase b = (TBase) c.getDeclaredConstructor().newInstance();
                        b.read(in);
                        return b;
                    } catch (ReflectiveOperationException ex) {
                        throw new TException("cannot build " + c.getName(), ex);
                    }
                }
                TProtocolUtil.skip(in, type);
                return null;
            }
            case TType.LIST: {
                TList l = in.readListBegin();
                Object elem = spec instanceof ListOf ? ((ListOf) spec).elem : null;
                List list = new ArrayList();
                for (int k = 0; k < l.size; k++) {
                    list.add(readValue(in, l.elemType, elem));
                }
                in.readListEnd();
                return list;
            }
            default:
                TProtocolUtil.skip(in, type);
                return null;
        }
    }

    static byte typeOf(Object v) {
        if (v instanceof TBase) return TType.STRUCT;
        if (v instanceof Boolean) return TType.BOOL;
        if (v instanceof Byte) return TType.BYTE;
        if (v instanceof Short) return TType.I16;
        if (v instanceof Integer || v instanceof TEnum) return TType.I32;
        if (v instanceof Long) return TType.I64;
        if (v instanceof Double) return TType.DOUBLE;
        if (v instanceof String) return TType.STRING;
        if (v instanceof List) return TType.LIST;
        if (v instanceof Set) return TType.SET;
        if (v instanceof Map) return TType.MAP;
        throw new IllegalArgumentException("no thrift type for " + v.getClass());
    }

    @SuppressWarnings("rawtypes")
    static void writeValue(TProtocol out, Object v) throws TException {
        if (v instanceof TBase) {
            ((TBase) v).write(out);
        } else if (v instanceof Boolean) {
            out.writeBool((Boolean) v);
        } else if (v instanceof Byte) {
            out.writeByte((Byte) v);
        } else if (v instanceof Short) {
            out.writeI16((Short) v);
        } else if (v instanceof Integer) {
            out.writeI32((Integer) v);
        } else if (v instanceof TEnum) {
            out.writeI32(((TEnum) v).getValue());
        } else if (v instanceof Long) {
            out.writeI64((Long) v);
        } else if (v instanceof Double) {
            out.writeDouble((Double) v);
        } else if (v instanceof String) {
            out.writeString((String) v);
        } else if (v instanceof List) {
            List l = (List) v;
            out.writeListBegin(new TList(l.isEmpty() ? TType.STRUCT : typeOf(l.get(0)), l.size()));
            for (Object o : l) {
                writeValue(out, o);
            }
            out.writeListEnd();
        } else if (v instanceof Set) {
            Set s = (Set) v;
            out.writeSetBegin(new TSet(s.isEmpty() ? TType.STRUCT : typeOf(s.iterator().next()), s.size()));
            for (Object o : s) {
                writeValue(out, o);
            }
            out.writeSetEnd();
        } else if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            Map.Entry<?, ?> first = m.isEmpty() ? null : m.entrySet().iterator().next();
            out.writeMapBegin(new TMap(first == null ? TType.STRING : typeOf(first.getKey()),
                    first == null ? TType.STRING : typeOf(first.getValue()), m.size()));
            for (Map.Entry<?, ?> e : m.entrySet()) {
                writeValue(out, e.getKey());
                writeValue(out, e.getValue());
            }
            out.writeMapEnd();
        }
    }

    // ------------------------------------------------------------------ transport

    /**
     * The app's tasks speak framed thrift; a plain socket client is served too. The first byte
     * decides: a strict binary message starts with 0x80, a frame with its length's high byte.
     * Input and output of one connection share one instance.
     */
    public static class SniffingTransportFactory extends TTransportFactory {
        private final Map<TTransport, TTransport> byClient = Collections.synchronizedMap(new WeakHashMap<>());

        @Override
        public TTransport getTransport(TTransport trans) {
            return byClient.computeIfAbsent(trans, SniffingTransport::new);
        }
    }

    static class SniffingTransport extends TTransport {
        private final TTransport raw;
        private TTransport impl;
        private byte[] head;
        private int headPos;

        SniffingTransport(TTransport raw) {
            this.raw = raw;
        }

        private TTransport impl() throws TTransportException {
            if (impl == null) {
                head = new byte[4];
                raw.readAll(head, 0, 4);
                TTransport replay = new TTransport() {
                    @Override
                    public boolean isOpen() {
                        return raw.isOpen();
                    }

                    @Override
                    public void open() throws TTransportException {
                        raw.open();
                    }

                    @Override
                    public void close() {
                        raw.close();
                    }

                    @Override
                    public int read(byte[] buf, int off, int len) throws TTransportException {
                        if (headPos < head.length) {
                            int n = Math.min(len, head.length - headPos);
                            System.arraycopy(head, headPos, buf, off, n);
                            headPos += n;
                            return n;
                        }
                        return raw.read(buf, off, len);
                    }

                    @Override
                    public void write(byte[] buf, int off, int len) throws TTransportException {
                        raw.write(buf, off, len);
                    }

                    @Override
                    public void flush() throws TTransportException {
                        raw.flush();
                    }
                };
                impl = (head[0] & 0xff) == 0x80 ? replay : new TFramedTransport(replay);
            }
            return impl;
        }

        @Override
        public boolean isOpen() {
            return raw.isOpen();
        }

        @Override
        public void open() throws TTransportException {
            if (!raw.isOpen()) {
                raw.open();
            }
        }

        @Override
        public void close() {
            raw.close();
        }

        @Override
        public int read(byte[] buf, int off, int len) throws TTransportException {
            return impl().read(buf, off, len);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws TTransportException {
            impl().write(buf, off, len);
        }

        @Override
        public void flush() throws TTransportException {
            impl().flush();
        }
    }
}
