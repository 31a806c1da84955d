package com.zaltavan.rpc;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * thrift结构体基类: 子类用@ThriftId标出公有字段, 本类按编号以标准方式(字段头+值)读写,
 * 空对象字段不写, 未知字段跳过.
 */
public abstract class ReflectStruct<T extends ReflectStruct<T>>
		implements ThriftStruct<T>, Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private List<Field> thriftFields() {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : getClass().getFields()) {
			if (!Modifier.isStatic(f.getModifiers()) && f.getAnnotation(ThriftId.class) != null) {
				fields.add(f);
			}
		}
		Collections.sort(fields, new Comparator<Field>() {
			@Override
			public int compare(Field a, Field b) {
				return a.getAnnotation(ThriftId.class).value() - b.getAnnotation(ThriftId.class).value();
			}
		});
		return fields;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		List<Field> fields = thriftFields();
		iprot.readStructBegin();
		while (true) {
			TField header = iprot.readFieldBegin();
			if (header.type == TType.STOP) {
				break;
			}
			Field target = null;
			for (Field f : fields) {
				if (f.getAnnotation(ThriftId.class).value() == header.id) {
					target = f;
				}
			}
			if (target == null) {
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, header.type);
			} else {
				Object value = ThriftValues.read(iprot, target.getGenericType(), header.type);
				if (value != null) {
					try {
						target.set(this, value);
					} catch (IllegalAccessException e) {
						throw new TException(e);
					}
				}
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(new TStruct(getClass().getSimpleName()));
		for (Field f : thriftFields()) {
			Object value;
			try {
				value = f.get(this);
			} catch (IllegalAccessException e) {
				throw new TException(e);
			}
			if (value == null) {
				continue;
			}
			oprot.writeFieldBegin(new TField(f.getName(), ThriftValues.ttype(f.getGenericType()),
					f.getAnnotation(ThriftId.class).value()));
			ThriftValues.write(oprot, f.getGenericType(), value);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public int compareTo(T other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		try {
			for (Field f : thriftFields()) {
				Object a = f.get(this);
				Object b = f.get(other);
				if (a == null || b == null) {
					if (a != b) {
						return a == null ? -1 : 1;
					}
					continue;
				}
				int c = TBaseHelper.compareTo(a, b);
				if (c != 0) {
					return c;
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('(');
		boolean first = true;
		for (Field f : thriftFields()) {
			if (!first) {
				sb.append(", ");
			}
			first = false;
			try {
				sb.append(f.getName()).append(':').append(f.get(this));
			} catch (IllegalAccessException e) {
				sb.append(f.getName()).append(":?");
			}
		}
		return sb.append(')').toString();
	}
}
