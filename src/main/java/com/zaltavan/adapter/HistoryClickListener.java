/*
 * Shared click handler for history rows outside edit mode. It reports the click to NBSEventTrace
 * and, if a listener is set, passes it the ProductEntry that bind stored in the clicked view's
 * tag.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductEntry;

class HistoryClickListener
  implements View.OnClickListener
{
  final HistoryListAdapter adapter;
  
  HistoryClickListener(HistoryListAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    if (adapter.listener != null)
    {
      ProductEntry product = (ProductEntry)view.getTag();
      adapter.listener.onItemClick(product);
    }
  }
}
