/*
 * Tap handler for one history tag. It passes its bound Attribute to the adapter's
 * historyClickListener, which is read at click time, so a listener set after binding still
 * receives it.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.Attribute;

class SearchHistoryClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;
    final Attribute attribute;

    SearchHistoryClickListener(SearchHistoryAdapter adapter, Attribute attribute) {
        this.adapter = adapter;
        this.attribute = attribute;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        adapter.historyClickListener.onHistoryClick(attribute);
    }
}
