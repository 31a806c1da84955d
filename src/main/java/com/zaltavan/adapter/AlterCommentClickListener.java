/*
 * Click handler for a comment row's alter button: it reports the click to NBSEventTrace, then
 * passes action code 6 and that row's item to CommentListAdapter's listener.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductCommentItem;

class AlterCommentClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final ProductCommentItem item;

    AlterCommentClickListener(CommentListAdapter adapter, ProductCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        adapter.listener.onAction(6, item);
    }

}
