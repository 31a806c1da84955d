/*
 * Base for the product detail page fragments: it keeps the host ProductActivity, the loaded
 * ProductDetail and the presale and exclusive flags that subclasses fill from onProductLoaded.
 */
package com.zaltavan.fragment.product;

import android.app.Activity;

import com.zaltavan.ProductActivity;
import com.elvolix.common.model.ProductDetail;
import com.zaltavan.fragment.BaseFragment;

import java.io.Serializable;

/*商品详情PagerFragment基类*/
public abstract   class ProductFragment extends BaseFragment implements ProductDataListener, Serializable{


    protected ProductDetail productInfo;  //商品的基本信息
    protected boolean isPresale = false;    //是否是预售商品
    protected boolean isExclusive = false;

    protected ProductActivity productActivity;    //商品详情主Activity

    protected int pageIndex;

    @Override
    public void initViews(){
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is any other activity, so these fragments can only
        // be attached to ProductActivity.
        productActivity = (ProductActivity)activity;
    }

    @Override
    public void onProductLoaded(ProductDetail productDetail) {
        // Does nothing beyond the attachment check; subclasses call it and then handle the product
        // themselves.
        if (productActivity == null) {
            return;
        }
    }

    public void setPageIndex(Integer index) {
        // Unboxes the Integer, so passing null throws NullPointerException.
        this.pageIndex = index;
    }
}
