package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HistoryCheckToggleListener
  implements View.OnClickListener
{
  final HistoryListAdapter.HistoryViewHolder holder;
  final HistoryListAdapter adapter;
  
  HistoryCheckToggleListener(HistoryListAdapter.HistoryViewHolder paramHistoryViewHolder, HistoryListAdapter paramHistoryListAdapter)
  {
    holder = paramHistoryViewHolder;
    adapter = paramHistoryListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    holder.checkBox.toggle();
    if (adapter.listener != null) {
      adapter.listener.onCheckChanged(holder.checkBox, holder.position);
    }
  }
}
