/*
 * Forwards taps on the network-failure row's reload button to the adapter listener's onRetry, and
 * does nothing when no listener was set.
 */
package com.zaltavan.home.category;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ReloadClickListener implements View.OnClickListener{

    final HomeAdapter.NetFailHolder holder;
    final HomeAdapter adapter;

    ReloadClickListener(HomeAdapter.NetFailHolder holder, HomeAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if(adapter.listener != null){
            adapter.listener.onRetry();
        }
    }
}
