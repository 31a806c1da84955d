/*
 * Per-bind click handler for RecommendAdapter rows. It reports the click to NBSEventTrace and
 * calls the adapter's listener with the holder's root view and the position captured at bind time.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class RecommendItemClickListener
  implements View.OnClickListener
{
  final RecommendAdapter adapter;
  final RecommendAdapter.RecommendViewHolder holder;
  final int position;
  
  RecommendItemClickListener(RecommendAdapter adapter, RecommendAdapter.RecommendViewHolder holder, int position)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // Has no null check of its own; RecommendAdapter attaches this handler only while its listener
    // is non-null.
    adapter.listener.onItemClick(holder.itemView, position);
  }
}
