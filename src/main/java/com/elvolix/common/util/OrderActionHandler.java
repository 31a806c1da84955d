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
	default void onItemAction(Logistics order, int action) {
		onOrderSelected(order, action);
	}

	// The order lists report through handle; the screens implement onItemAction or onOrderSelected.
	default void handle(Logistics order, int action) {
		onItemAction(order, action);
	}

	default void onOrderSelected(Logistics order, int action) {
	}
}
