/*
 * Click handler that builds an intent for the host_category resource through IntentFactory, using
 * the fragment's activity as context, and starts it from that fragment.
 */
package com.zaltavan.fragment;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class CategoryEntryClickListener implements View.OnClickListener {

    /**
     * Holds the fragment, not an activity, despite the name.
     */
    final HomePrivateCustomFragment activity;

    CategoryEntryClickListener(HomePrivateCustomFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent it = IntentFactory.createIntent(activity.getActivity(),R.string.host_category);
        activity.startActivity(it);
    }
}
