package com.zaltavan.rpc;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * 按Java类型读写单个thrift值: String, int, long, double, boolean, short, byte, 结构体(TBase)及其List, Map.
 */
final class ThriftValues {

	private ThriftValues() {
	}

	static Class<?> raw(Type type) {
		if (type instanceof ParameterizedType) {
			return (Class<?>) ((ParameterizedType) type).getRawType();
		}
		return (Class<?>) type;
	}

	static Type elementType(Type listType) {
		if (listType instanceof ParameterizedType) {
			return ((ParameterizedType) listType).getActualTypeArguments()[0];
		}
		return String.class;
	}

	static Type valueType(Type mapType) {
		if (mapType instanceof ParameterizedType) {
			return ((ParameterizedType) mapType).getActualTypeArguments()[1];
		}
		return String.class;
	}

	static byte ttype(Type type) {
		Class<?> c = raw(type);
		if (c == String.class) return TType.STRING;
		if (c == int.class || c == Integer.class) return TType.I32;
		if (c == long.class || c == Long.class) return TType.I64;
		if (c == double.class || c == Double.class) return TType.DOUBLE;
		if (c == boolean.class || c == Boolean.class) return TType.BOOL;
		if (c == short.class || c == Short.class) return TType.I16;
		if (c == byte.class || c == Byte.class) return TType.BYTE;
		if (List.class.isAssignableFrom(c)) return TType.LIST;
		if (Map.class.isAssignableFrom(c)) return TType.MAP;
		if (TBase.class.isAssignableFrom(c)) return TType.STRUCT;
		throw new IllegalArgumentException("no thrift type for " + type);
	}

	@SuppressWarnings("rawtypes")
	static void write(TProtocol oprot, Type type, Object value) throws TException {
		switch (ttype(type)) {
		case TType.STRING: oprot.writeString((String) value); break;
		case TType.I32: oprot.writeI32((Integer) value); break;
		case TType.I64: oprot.writeI64((Long) value); break;
		case TType.DOUBLE: oprot.writeDouble((Double) value); break;
		case TType.BOOL: oprot.writeBool((Boolean) value); break;
		case TType.I16: oprot.writeI16((Short) value); break;
		case TType.BYTE: oprot.writeByte((Byte) value); break;
		case TType.STRUCT: ((TBase) value).write(oprot); break;
		case TType.LIST:
			List list = (List) value;
			Type element = elementType(type);
			oprot.writeListBegin(new TList(ttype(element), list.size()));
			for (Object item : list) {
				write(oprot, element, item);
			}
			oprot.writeListEnd();
			break;
		case TType.MAP:
			Map<?, ?> map = (Map) value;
			Type keyType = elementType(type);
			Type valType = valueType(type);
			oprot.writeMapBegin(new TMap(ttype(keyType), ttype(valType), map.size()));
			for (Map.Entry<?, ?> e : map.entrySet()) {
				write(oprot, keyType, e.getKey());
				write(oprot, valType, e.getValue());
			}
			oprot.writeMapEnd();
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(type));
		}
	}

	/** 读出一个值; 线上类型与期望不符时跳过并返回null. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	static Object read(TProtocol iprot, Type type, byte wireType) throws TException {
		byte expected = ttype(type);
		if (expected != wireType) {
			TProtocolUtil.skip(iprot, wireType);
			return null;
		}
		switch (expected) {
		case TType.STRING: return iprot.readString();
		case TType.I32: return iprot.readI32();
		case TType.I64: return iprot.readI64();
		case TType.DOUBLE: return iprot.readDouble();
		case TType.BOOL: return iprot.readBool();
		case TType.I16: return iprot.readI16();
		case TType.BYTE: return iprot.readByte();
		case TType.STRUCT:
			try {
				TBase struct = (TBase) raw(type).newInstance();
				struct.read(iprot);
				return struct;
			} catch (InstantiationException | IllegalAccessException e) {
				throw new TException(e);
			}
		case TType.LIST:
			TList header = iprot.readListBegin();
			Type element = elementType(type);
			List list = new ArrayList(Math.max(header.size, 0));
			for (int i = 0; i < header.size; i++) {
				list.add(read(iprot, element, header.elemType));
			}
			iprot.readListEnd();
			return list;
		case TType.MAP:
			TMap mapHeader = iprot.readMapBegin();
			Type keyType = elementType(type);
			Type valType = valueType(type);
			Map map = new HashMap(Math.max(mapHeader.size, 0));
			for (int i = 0; i < mapHeader.size; i++) {
				Object k = read(iprot, keyType, mapHeader.keyType);
				map.put(k, read(iprot, valType, mapHeader.valueType));
			}
			iprot.readMapEnd();
			return map;
		default:
			throw new IllegalArgumentException(String.valueOf(type));
		}
	}
}
