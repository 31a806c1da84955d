/*
 * For a loaded product whose isGlobal is positive, slides in the activity's floating layout with
 * the fragment's dialog-in animation and refreshes the activity's product fragment if there is
 * one.
 */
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
        // Before details load, or when isGlobal is zero or less, the click does nothing.
        if (productFragment.detail != null && productFragment.detail.isGlobal > 0) {
            productFragment.activity.floatLayout.startAnimation(productFragment.dialogInAnim);
            productFragment.activity.floatLayout.setVisibility(View.VISIBLE);
            if (productFragment.activity.productFragment != null) {
                productFragment.activity.productFragment.refresh();
            }
        }
    }
}
