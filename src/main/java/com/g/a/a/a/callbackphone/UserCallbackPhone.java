package com.g.a.a.a.callbackphone;

import com.sdk.api.bean.Contact;
import com.zaltavan.rpc.ReflectClient;

/**
 * 用户留电话(药师回电)服务.
 */
public class UserCallbackPhone {

	public static class UserCallbackPhoneClient extends ReflectClient {

		public UserCallbackPhoneClient(org.apache.b.b.h prot) {
			super(prot);
		}

		public String userCallbackPhone(Contact contact) throws org.apache.b.g {
			return (String) call("userCallbackPhone", String.class, Contact.class, contact);
		}
	}
}
