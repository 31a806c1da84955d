package com.pridatec.order;

import java.util.List;

import com.zaltavan.rpc.ReflectStruct;
import com.zaltavan.rpc.ThriftId;
import org.apache.thrift.TException;

/**
 * 待评价订单.
 */
public class UserCommentOrder extends ReflectStruct<UserCommentOrder> {
	private static final long serialVersionUID = 1L;

	@ThriftId(1)
	public String orderId;
	@ThriftId(2)
	public double orderPriceCount;
	@ThriftId(3)
	public String orderDate;
	@ThriftId(4)
	public List<UserCommentOrderDetail> orderDetailList;
	@ThriftId(5)
	public int orderStatus;

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public List<UserCommentOrderDetail> getOrderDetailList() {
		return orderDetailList;
	}

	public int getOrderDetailListSize() {
		return orderDetailList == null ? 0 : orderDetailList.size();
	}

	public void validate() throws TException {
	}
}
