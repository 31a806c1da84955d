package com.zaltavan.fragment.callback;

import com.elvolix.common.model.FullProductDetail;

/**
 * 商品详情页的各分页：建好视图后initView，商品详情加载完成后onDetailLoaded
 */
public interface ProductDetailObserver {
    void initView();

    void onDetailLoaded(FullProductDetail detail);
}
