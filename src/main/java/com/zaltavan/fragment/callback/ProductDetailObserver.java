package com.zaltavan.fragment.callback;

import com.elvolix.common.model.ProductDetail2;

/**
 * 商品详情页的各分页：建好视图后initView，商品详情加载完成后onDetailLoaded
 */
public interface ProductDetailObserver {
    void initView();

    void onDetailLoaded(ProductDetail2 detail);
}
