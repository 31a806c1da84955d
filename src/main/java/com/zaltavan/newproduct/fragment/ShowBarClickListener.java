package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ShowBarClickListener implements View.OnClickListener {
    final NewProductFragmentOfShowProduct productFragment;
    ShowBarClickListener( NewProductFragmentOfShowProduct productFragment )
    {
        this.productFragment = productFragment;
    }
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (productFragment.productDetail.specCount > 0) {
            productFragment.activity.dialogLayout.startAnimation(productFragment.dialogInAnim);
            productFragment.activity.dialogLayout.setVisibility(View.VISIBLE);
            if (productFragment.activity.dialogHelper != null) {
                productFragment.activity.dialogHelper.refresh();
            }
        }
    }
}
