/*
 * Click handler for a FavoriteAdapter row's checkbox area. It reports the click to NBSEventTrace,
 * flips the holder's checkbox, then passes the box and the holder's current position to the
 * adapter's viewClickListener when one is set.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CheckToggleListener
  implements View.OnClickListener
{
  final FavoriteAdapter.FavoriteViewHolder holder;
  final FavoriteAdapter adapter;
  
  CheckToggleListener(FavoriteAdapter.FavoriteViewHolder holder, FavoriteAdapter adapter)
  {
    this.holder = holder;
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    holder.checkBox.toggle();
    if (adapter.viewClickListener != null) {
      adapter.viewClickListener.onCheckboxClick(holder.checkBox, holder.position);
    }
  }
}
