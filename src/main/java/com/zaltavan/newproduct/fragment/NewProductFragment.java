/*
 * Abstract base for the product page's bottom fragments: it keeps the host as a NewProductActivity
 * from onAttach, giving subclasses activity along with detail, index and load flags.
 * onProductChosen hands the chosen product to onDetailLoaded, so a choice and a detail load run
 * the same subclass code. initView and onClick do nothing here and are left for subclasses to
 * override.
 */
package com.zaltavan.newproduct.fragment;

import android.app.Activity;
import android.view.View;

import com.zaltavan.fragment.BaseFragment;
import com.zaltavan.fragment.callback.ProductDetailObserver;
import com.zaltavan.fragment.listener.ProductChoiceListener;
import com.zaltavan.newproduct.NewProductActivity;
import com.elvolix.common.model.FullProductDetail;

import java.io.Serializable;

public abstract class NewProductFragment extends BaseFragment implements ProductDetailObserver, ProductChoiceListener, View.OnClickListener, Serializable  {

    protected FullProductDetail detail;
    
    protected int index;
    
    protected boolean loaded;
    protected boolean hasData;
    
    protected NewProductActivity activity;
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if hosted by any other activity.
        this.activity = (NewProductActivity) activity;
    }
    
    public void setIndex(Integer index) {
        this.index = index;
    }
    
    @Override
    public void initView() {
    }
    
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProductChosen(FullProductDetail product) {
        onDetailLoaded(product);
    }

    @Override
    public void onDetailLoaded(FullProductDetail detail) {
        if (activity == null) {
            
        }
    }

}
