package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class RecommendItemClickListener
  implements View.OnClickListener
{
  final RecommendAdapter adapter;
  final RecommendAdapter.RecommendViewHolder holder;
  final int position;
  
  RecommendItemClickListener(RecommendAdapter paramRecommendAdapter, RecommendAdapter.RecommendViewHolder paramRecommendViewHolder, int paramInt)
  {
    adapter = paramRecommendAdapter;
    holder = paramRecommendViewHolder;
    position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    adapter.listener.onItemClick(holder.itemView, position);
  }
}
