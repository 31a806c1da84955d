/*
 * Share click handler that logs a tracking event. When product details are present it passes
 * shareLayout to showTopNavigation; otherwise it shows a toast asking the user to wait until
 * loading finishes.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;

class ShareNavBarClickListener implements View.OnClickListener {
    final NewProductFragmentOfShowProduct productFragment;
    ShareNavBarClickListener( NewProductFragmentOfShowProduct productFragment )
    {
        this.productFragment = productFragment;
    }
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        ViewHelper.trackEvent(new String[]{"productdetail_share"});
        // The only difference from ShareNavClickListener is that this one passes shareLayout
        // instead of shareImage.
        if(productFragment.detail != null)
        {
            productFragment.activity.showTopNavigation( productFragment. shareLayout);
        }
        else {
            productFragment.activity.showToast("请在商品信息加载完后分享.");
        }

    }
}
