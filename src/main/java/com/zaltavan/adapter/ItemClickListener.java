package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.Product2;

class ItemClickListener
  implements View.OnClickListener
{
  final FavoriteAdapter adapter;
  
  ItemClickListener(FavoriteAdapter paramFavoriteAdapter)
  {
    adapter = paramFavoriteAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    if (adapter.viewClickListener != null)
    {
      Product2 localProduct2 = (Product2)paramView.getTag();
      adapter.viewClickListener.onItemClick(localProduct2);
    }
  }
}
