package com.zaltavan.rpc;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TServiceClient;

/**
 * thrift服务客户端基类: call(方法名, 返回类型, 参数类型与参数...)发送"方法名_args"(参数依次为字段1..n),
 * 读取"方法名_result"的字段0作为返回值; 返回类型为void.class时不要求返回值.
 */
public abstract class ReflectClient extends TServiceClient {

	protected ReflectClient(TProtocol prot) {
		super(prot, prot);
	}

	/**
	 * @param typesAndArgs 交替给出参数的类型(Type)和值
	 */
	protected Object call(String method, Type resultType, Object... typesAndArgs) throws TException {
		sendBase(method, new Args(method, typesAndArgs));
		Result result = new Result(method, resultType);
		receiveBase(result, method);
		if (resultType == void.class || resultType == Void.class) {
			return null;
		}
		if (result.success == null) {
			throw new TApplicationException(TApplicationException.MISSING_RESULT, method + " failed: unknown result");
		}
		return result.success;
	}

	/** Map<keyType, valueType>的类型, 用作call的返回类型. */
	protected static Type mapOf(final Type keyType, final Type valueType) {
		return new ParameterizedType() {
			@Override
			public Type[] getActualTypeArguments() {
				return new Type[] { keyType, valueType };
			}

			@Override
			public Type getRawType() {
				return Map.class;
			}

			@Override
			public Type getOwnerType() {
				return null;
			}
		};
	}

	/** 调用参数结构(只写). */
	static final class Args extends ReflectStruct<Args> {
		private static final long serialVersionUID = 1L;
		private final String method;
		private final Object[] typesAndArgs;

		Args(String method, Object[] typesAndArgs) {
			this.method = method;
			this.typesAndArgs = typesAndArgs;
		}

		@Override
		public void write(TProtocol oprot) throws TException {
			oprot.writeStructBegin(new TStruct(method + "_args"));
			for (int i = 0; i + 1 < typesAndArgs.length; i += 2) {
				Type type = (Type) typesAndArgs[i];
				Object value = typesAndArgs[i + 1];
				if (value == null) {
					continue;
				}
				oprot.writeFieldBegin(new TField("arg" + (i / 2 + 1), ThriftValues.ttype(type), (short) (i / 2 + 1)));
				ThriftValues.write(oprot, type, value);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

		@Override
		public void read(TProtocol iprot) throws TException {
			throw new UnsupportedOperationException("call arguments are only written by the client");
		}
	}

	/** 调用结果结构: 字段0为返回值. */
	static final class Result extends ReflectStruct<Result> {
		private static final long serialVersionUID = 1L;
		private final String method;
		private final Type type;
		Object success;

		Result(String method, Type type) {
			this.method = method;
			this.type = type;
		}

		@Override
		public void read(TProtocol iprot) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField header = iprot.readFieldBegin();
				if (header.type == TType.STOP) {
					break;
				}
				if (header.id == 0 && type != void.class && type != Void.class) {
					success = ThriftValues.read(iprot, type, header.type);
				} else {
					TProtocolUtil.skip(iprot, header.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
		}

		@Override
		public void write(TProtocol oprot) throws TException {
			throw new UnsupportedOperationException("call results are only read by the client (" + method + ")");
		}
	}
}
