/*
 * Dispatches messages for the product fragment by code: 100 asks the activity to load the product
 * detail, 200 refreshes the countdown views, and any other code is ignored.
 */
package com.zaltavan.newproduct.fragment;

import android.os.Handler;
import android.os.Message;

class ProductMessageHandler extends Handler {
    final NewProductFragmentOfShowProduct productFragment ;
    ProductMessageHandler( NewProductFragmentOfShowProduct productFragment )
    {
        this.productFragment = productFragment;
    }
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 100:
                productFragment.activity.loadProductDetail();
                break;

            case 200:
                productFragment.updateCountdownViews();
                break;
        }
    }
}
