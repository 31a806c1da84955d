/*
 * Click handler for a history row's checkbox container. It reports the click to NBSEventTrace,
 * flips the checkbox and hands the box and row position to the adapter's listener; the adapter's
 * checked-state map is not changed here.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HistoryCheckToggleListener
  implements View.OnClickListener
{
  final HistoryListAdapter.HistoryViewHolder holder;
  final HistoryListAdapter adapter;
  
  HistoryCheckToggleListener(HistoryListAdapter.HistoryViewHolder holder, HistoryListAdapter adapter)
  {
    this.holder = holder;
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    holder.checkBox.toggle();
    if (adapter.listener != null) {
      adapter.listener.onCheckChanged(holder.checkBox, holder.position);
    }
  }
}
