package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductEntry;

class HistoryClickListener
  implements View.OnClickListener
{
  final HistoryListAdapter adapter;
  
  HistoryClickListener(HistoryListAdapter paramHistoryListAdapter)
  {
    adapter = paramHistoryListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    if (adapter.listener != null)
    {
      ProductEntry localProduct2 = (ProductEntry)paramView.getTag();
      adapter.listener.onItemClick(localProduct2);
    }
  }
}
