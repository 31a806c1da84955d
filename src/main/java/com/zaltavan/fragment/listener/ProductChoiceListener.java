/*
 * Callback that hands a chosen FullProductDetail to its listener.
 */
package com.zaltavan.fragment.listener;

import com.elvolix.common.model.FullProductDetail;

public interface ProductChoiceListener{
	public void onProductChosen(FullProductDetail product);
}
