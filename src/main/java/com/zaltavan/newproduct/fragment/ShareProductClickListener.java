/*
 * Reports the click to the event tracer, then hands the activity and its current product to
 * ChatLauncher.launch.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ChatLauncher;

class ShareProductClickListener implements View.OnClickListener {
    final ProductFragment productFragment;

    ShareProductClickListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        ChatLauncher.launch(productFragment.activity, productFragment.activity.product);
    }

}
