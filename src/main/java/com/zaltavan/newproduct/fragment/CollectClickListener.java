/*
 * Toggles favouriting from the product page after logging a tracking event. When the product is
 * already collected it calls onHide. Otherwise it calls onShow for a logged-in user, or shows the
 * login-needed message and calls onDismiss.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.ViewHelper;

/**
 * 收藏
 */
class CollectClickListener implements View.OnClickListener {
    final NewProductFragmentOfShowProduct productFragment;
    CollectClickListener( NewProductFragmentOfShowProduct productFragment)
    {
        this.productFragment = productFragment;
    }
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        ViewHelper.trackEvent(new String[]{"productdetail_collect"});
        // collected is tested before login, so the onHide path never checks whether the user is
        // logged in.
        if (productFragment.collected) {
            productFragment.activity.onHide();
        } else if (productFragment.activity.isLogin()) {
            productFragment.activity.onShow();
        } else {
            productFragment.activity.showMessage(R.string.collection_need_login);
            productFragment.activity.onDismiss();
        }
    }
}
