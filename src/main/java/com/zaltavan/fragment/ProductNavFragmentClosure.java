package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ProductNavFragmentClosure implements View.OnClickListener {
    final ProductNavFragment fragment;

    ProductNavFragmentClosure(ProductNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        fragment.navigationHost.closeNavigation();
    }
}
