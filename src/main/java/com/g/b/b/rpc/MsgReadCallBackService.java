package com.g.b.b.rpc;

import com.zaltavan.rpc.ReflectClient;

/**
 * 消息已读回执服务.
 */
public class MsgReadCallBackService {

	public static class MsgReadCallBackClient extends ReflectClient {

		public MsgReadCallBackClient(org.apache.b.b.h prot) {
			super(prot);
		}

		public String msgReadCallBack(String first, String second) throws org.apache.b.g {
			return (String) call("msgReadCallBack", String.class, String.class, first, String.class, second);
		}
	}
}
