package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CheckToggleListener
  implements View.OnClickListener
{
  final FavoriteAdapter.FavoriteViewHolder holder;
  final FavoriteAdapter adapter;
  
  CheckToggleListener(FavoriteAdapter.FavoriteViewHolder paramFavoriteViewHolder, FavoriteAdapter paramFavoriteAdapter)
  {
    holder = paramFavoriteViewHolder;
    adapter = paramFavoriteAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    holder.checkBox.toggle();
    if (adapter.viewClickListener != null) {
      adapter.viewClickListener.onCheckboxClick(holder.checkBox, holder.position);
    }
  }
}
