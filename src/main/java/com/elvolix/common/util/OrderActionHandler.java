package com.elvolix.common.util;

import com.elvolix.common.model.Logistics;

/**
 * 订单显示的处理
 * 
 */
public abstract interface OrderActionHandler {
	/**
	 * 订单显示的处理
	 */
	void onItemAction(Logistics order, int action);
}
