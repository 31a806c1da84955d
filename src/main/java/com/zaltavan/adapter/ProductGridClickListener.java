/*
 * Routes grid slot clicks by the click type stored under home_click_type. For type 1, goods whose
 * saleType and specialStatus are both nonzero go to itemCallback with action 1. All other type 1
 * goods go to the ProductGridCallback with the tagged image. Type 2 always goes to itemCallback
 * when one is set.
 */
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
  
  ProductGridClickListener(ProductGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    if (view != null)
    {
      // Unboxes the tag, so any view given this handler must carry an Integer under
      // home_click_type; other values fall to default and do nothing.
      int clickType = ((Integer)view.getTag(R.id.home_click_type)).intValue();
      // May be null when no image was tagged; only the type 1 branch passes it on.
      ImageView imageView = (ImageView)view.getTag(R.id.home_click_image);
      switch (clickType)
      {
      case 1: 
      {
        Goods goods = (Goods)view.getTag();
        if ((goods.saleType != 0) && (goods.specialStatus != 0))
        {
          if (adapter.itemCallback != null) {
            adapter.itemCallback.onProductAction(goods, 1);
          }
          break;
        }
        if (adapter.listener != null) {
          adapter.listener.onProductClick(goods, imageView);
        }
        break;
      }
      case 2: 
        if (adapter.itemCallback != null)
        {
          Goods goods = (Goods)view.getTag();
          adapter.itemCallback.onProductAction(goods, 1);
        }
        break;
      default: 
        break;
      }
    }
  }
}
