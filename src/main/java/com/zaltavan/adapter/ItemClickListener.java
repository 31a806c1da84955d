/*
 * Shared click handler for FavoriteAdapter rows. It reports the click to NBSEventTrace and, when a
 * viewClickListener is set, passes it the ProductEntry held in the clicked view's tag.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductEntry;

class ItemClickListener
  implements View.OnClickListener
{
  final FavoriteAdapter adapter;
  
  ItemClickListener(FavoriteAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    if (adapter.viewClickListener != null)
    {
      ProductEntry product = (ProductEntry)view.getTag();
      adapter.viewClickListener.onItemClick(product);
    }
  }
}
