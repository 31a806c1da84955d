package com.api.common.remote.service;

import com.pridatec.order.OrderDeleteRequest;
import com.pridatec.order.ResultBean;
import com.zaltavan.rpc.ReflectClient;

/**
 * 用户订单服务.
 */
public class UserOrderService {

	public static class UserOrderServiceClient extends ReflectClient {

		public UserOrderServiceClient(org.apache.b.b.h prot) {
			super(prot);
		}

		/** 删除订单, 返回OrderDeleteResponse(ResultBean: result, msg) */
		public ResultBean deleteUserOrderByOrderId(OrderDeleteRequest request) throws org.apache.b.g {
			return (ResultBean) call("deleteUserOrderByOrderId", ResultBean.class, OrderDeleteRequest.class, request);
		}
	}
}
