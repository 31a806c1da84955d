/*
 * Callback reporting an operation's int result state for a Goods product.
 */
package com.elvolix.common.util;

import com.g.b.a.privatecustom.Goods;

public interface ProductActionCallback {
	/**
	 * 回调接口.
	 * 
	 * @param product
	 *            Goods对象
	 * @param state
	 *            操作结果
	 */
	default void onResult(Goods product, int state) {
		onItemClick(product, state);
	}

	/** The product grid reports through onProductAction; the screens implement onItemClick. */
	default void onProductAction(Goods product, int state) {
		onResult(product, state);
	}

	void onItemClick(Goods product, int state);
}
