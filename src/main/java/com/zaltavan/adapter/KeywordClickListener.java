/*
 * Click handler made for one keyword row: it reports the click to NBSEventTrace, then forwards the
 * view and the position captured at construction to the adapter's keyword listener, if one is set.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class KeywordClickListener implements View.OnClickListener {
    final TypeKeywordAdapter adapter;
    final int position;

    KeywordClickListener(TypeKeywordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onKeywordClick(view, position);
        }
    }
}
