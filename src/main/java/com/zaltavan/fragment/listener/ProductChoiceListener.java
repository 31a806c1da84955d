package com.zaltavan.fragment.listener;

import com.elvolix.common.model.ProductDetail2;

public interface ProductChoiceListener{
	public void onProductChosen(ProductDetail2 product);
}
