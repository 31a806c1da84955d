package com.app.remind.api.client;

import com.melsalor.product.ProductInfoList;
import com.melsalor.product.ReceiveProductInfoRequest;
import com.melsalor.product.RemindBatchEditRequest;
import com.melsalor.product.RemindEditRequest;
import com.melsalor.product.RemindQueryResponse;
import com.melsalor.product.RemindRequest;
import com.melsalor.product.RemindResponse;
import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 用药提醒服务.
 */
public class RemindService {

	public static class RemindServiceClient extends ReflectClient {

		public RemindServiceClient(TProtocol prot) {
			super(prot);
		}

		public RemindQueryResponse queryRemindSettingByUserId(RemindRequest request) throws TException {
			return (RemindQueryResponse) call("queryRemindSettingByUserId", RemindQueryResponse.class, RemindRequest.class, request);
		}

		public RemindResponse editRemindSetting(RemindEditRequest request) throws TException {
			return (RemindResponse) call("editRemindSetting", RemindResponse.class, RemindEditRequest.class, request);
		}

		public RemindResponse batchEditRemindSettings(RemindBatchEditRequest request) throws TException {
			return (RemindResponse) call("batchEditRemindSettings", RemindResponse.class, RemindBatchEditRequest.class, request);
		}

		public RemindResponse deleteRemindSetting(RemindRequest request) throws TException {
			return (RemindResponse) call("deleteRemindSetting", RemindResponse.class, RemindRequest.class, request);
		}

		public RemindResponse getProductWarmPrompt(RemindRequest request) throws TException {
			return (RemindResponse) call("getProductWarmPrompt", RemindResponse.class, RemindRequest.class, request);
		}

		public RemindResponse settingUserRemind(RemindRequest request) throws TException {
			return (RemindResponse) call("settingUserRemind", RemindResponse.class, RemindRequest.class, request);
		}

		public ProductInfoList getReceiveProductInfos(ReceiveProductInfoRequest request) throws TException {
			return (ProductInfoList) call("getReceiveProductInfos", ProductInfoList.class, ReceiveProductInfoRequest.class, request);
		}
	}
}
