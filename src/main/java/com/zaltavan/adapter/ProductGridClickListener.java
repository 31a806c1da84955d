package com.zaltavan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.g.b.a.privatecustom.Goods;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

class ProductGridClickListener
  implements View.OnClickListener
{
  final ProductGridAdapter adapter;
  
  ProductGridClickListener(ProductGridAdapter paramProductGridAdapter)
  {
    adapter = paramProductGridAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    NBSEventTrace.onClickEvent(paramView);
    if (paramView != null)
    {
      int i = ((Integer)paramView.getTag(R.id.home_click_type)).intValue();
      ImageView localImageView = (ImageView)paramView.getTag(R.id.home_click_image);
      switch (i)
      {
      case 1: 
      {
        Goods localGoods = (Goods)paramView.getTag();
        if ((localGoods.saleType != 0) && (localGoods.specialStatus != 0))
        {
          if (adapter.itemCallback != null) {
            adapter.itemCallback.onProductAction(localGoods, 1);
          }
          break;
        }
        if (adapter.listener != null) {
          adapter.listener.onProductClick(localGoods, localImageView);
        }
        break;
      }
      case 2: 
        if (adapter.itemCallback != null)
        {
          Goods localGoods = (Goods)paramView.getTag();
          adapter.itemCallback.onProductAction(localGoods, 1);
        }
        break;
      default: 
        break;
      }
    }
  }
}
