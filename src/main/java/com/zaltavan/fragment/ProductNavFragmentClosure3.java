package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ProductNavFragmentClosure3 implements View.OnClickListener {
    final ProductNavFragment fragment;

    ProductNavFragmentClosure3(ProductNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        fragment.collapse();
        fragment.navigationHost.closeNavigation();
    }
}
