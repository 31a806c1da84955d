package com.g.a.a.a.callbackphone;

import com.sdk.api.bean.Contact;
import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 用户留电话(药师回电)服务.
 */
public class UserCallbackPhone {

	public static class UserCallbackPhoneClient extends ReflectClient {

		public UserCallbackPhoneClient(TProtocol prot) {
			super(prot);
		}

		public String userCallbackPhone(Contact contact) throws TException {
			return (String) call("userCallbackPhone", String.class, Contact.class, contact);
		}
	}
}
