package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.Product2;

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
      Product2 localProduct2 = (Product2)paramView.getTag();
      adapter.listener.onItemClick(localProduct2);
    }
  }
}
