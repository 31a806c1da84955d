/*
 * Callback that receives one ProductAttributes.AttributeSku once its data is ready.
 */
package com.elvolix.common.util;

import com.elvolix.common.model.ProductAttributes;

/**
 * 监听SKU数据
 * 
 */
public interface DataListener {
    public void onDataReady(ProductAttributes.AttributeSku sku);
}
