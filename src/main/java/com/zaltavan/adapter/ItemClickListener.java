package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductEntry;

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
      ProductEntry localProduct2 = (ProductEntry)paramView.getTag();
      adapter.viewClickListener.onItemClick(localProduct2);
    }
  }
}
