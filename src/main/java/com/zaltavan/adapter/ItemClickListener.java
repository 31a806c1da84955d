package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.Product2;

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
      Product2 product = (Product2)view.getTag();
      adapter.viewClickListener.onItemClick(product);
    }
  }
}
