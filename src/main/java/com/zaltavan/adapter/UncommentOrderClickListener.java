/*
 * Click handler for an order row's detail area: it reports the click to NBSEventTrace and sends
 * action code 4 with the captured order to UncommentOrderAdapter's itemListener.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.pridatec.order.UserCommentOrder;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class UncommentOrderClickListener implements View.OnClickListener {

    final UncommentOrderAdapter adapter;
    final UserCommentOrder order;

    UncommentOrderClickListener(UncommentOrderAdapter adapter, UserCommentOrder order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        adapter.itemListener.onAction(4, order);
    }
}
