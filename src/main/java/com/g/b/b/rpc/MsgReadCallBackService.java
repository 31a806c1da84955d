package com.g.b.b.rpc;

import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 消息已读回执服务.
 */
public class MsgReadCallBackService {

	public static class MsgReadCallBackClient extends ReflectClient {

		public MsgReadCallBackClient(TProtocol prot) {
			super(prot);
		}

		public String msgReadCallBack(String first, String second) throws TException {
			return (String) call("msgReadCallBack", String.class, String.class, first, String.class, second);
		}
	}
}
