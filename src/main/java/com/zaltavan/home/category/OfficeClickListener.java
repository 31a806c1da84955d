/*
 * Handles taps on the whole office row by calling the adapter listener's onServiceClick, and does
 * nothing when no listener was given.
 */
package com.zaltavan.home.category;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OfficeClickListener implements View.OnClickListener{

    final HomeAdapter adapter;
    OfficeClickListener(HomeAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if(adapter.listener != null){
            adapter.listener.onServiceClick();
        }
    }
}
