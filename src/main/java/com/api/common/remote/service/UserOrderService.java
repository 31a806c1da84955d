package com.api.common.remote.service;

import com.pridatec.order.OrderDeleteRequest;
import com.pridatec.order.ResultBean;
import com.zaltavan.rpc.ReflectClient;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * 用户订单服务.
 */
public class UserOrderService {

	public static class UserOrderServiceClient extends ReflectClient {

		public UserOrderServiceClient(TProtocol prot) {
			super(prot);
		}

		/** 删除订单, 返回OrderDeleteResponse(ResultBean: result, msg) */
		public ResultBean deleteUserOrderByOrderId(OrderDeleteRequest request) throws TException {
			return (ResultBean) call("deleteUserOrderByOrderId", ResultBean.class, OrderDeleteRequest.class, request);
		}
	}
}
