/*
 * RecyclerView adapter for Product entries. onCreateViewHolder inflates the item layout into a
 * RecommendViewHolder. onBindViewHolder fills its image, price and name, then, if a
 * RecommendClickListener was given, attaches a new RecommendItemClickListener that carries the
 * holder and position.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Product;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class RecommendAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  private Context context;
  /**
   * Assigned from the constructor; getItemCount reads its size directly, so it must not be null.
   */
  private ArrayList<Product> items;
  private LayoutInflater inflater;
  RecommendClickListener listener;
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return inflateViewHolder(paramViewGroup, paramInt);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    bindRecommendItem((RecommendViewHolder)paramViewHolder, paramInt);
  }
  
  public RecommendAdapter(Context paramContext, ArrayList<Product> paramArrayList, RecommendClickListener paramRecommendClickListener)
  {
    context = paramContext;
    items = paramArrayList;
    inflater = LayoutInflater.from(paramContext);
    listener = paramRecommendClickListener;
  }
  
  /**
   * The view type argument is not used, so every row gets the same layout.
   */
  public RecommendViewHolder inflateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // Inflated with a null parent, so the layout parameters on the XML root are dropped.
    View localView = inflater.inflate(R.layout.bfd_recommend_recycler_item, null);
    return new RecommendViewHolder(localView);
  }
  
  public void bindRecommendItem(RecommendViewHolder paramRecommendViewHolder, int paramInt)
  {
    fillItem(paramRecommendViewHolder, paramInt);
  }
  
  private void fillItem(RecommendViewHolder paramRecommendViewHolder, int paramInt)
  {
    // With a null or empty list the holder is left as it was.
    if ((items != null) && (items.size() > 0))
    {
      Product localProduct = items.get(paramInt);
      String str = localProduct.getImageUrl();
      // With an empty URL no load starts, so a recycled holder keeps whatever image it showed
      // before.
      if (!TextUtils.isEmpty(str)) {
        ImageLoader.loadImage(context, str, paramRecommendViewHolder.image);
      }
      paramRecommendViewHolder.priceText.setText(PriceFormatter.formatPrice(Double.valueOf(localProduct.getPrice()).doubleValue()));
      paramRecommendViewHolder.nameText.setText(localProduct.getName());
      // If there is no listener at bind time nothing is attached, and a handler set during an
      // earlier bind stays on the view.
      if (listener != null) {
        // A new handler per bind fixes the position at bind time; if items move without a rebind,
        // a click reports the old position.
        paramRecommendViewHolder.itemLayout.setOnClickListener(new RecommendItemClickListener(this,paramRecommendViewHolder,paramInt));
      }
    }
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  public static class RecommendViewHolder
    extends RecyclerView.ViewHolder
  {
    ImageView image;
    TextView priceText;
    TextView nameText;
    View itemLayout;
    
    public RecommendViewHolder(View paramView)
    {
      super(paramView);
      image = ((ImageView)paramView.findViewById(R.id.bfd_recommend_pic));
      priceText = ((TextView)paramView.findViewById(R.id.bfd_recommend_price));
      nameText = ((TextView)paramView.findViewById(R.id.bfd_recommend_name));
      itemLayout = paramView.findViewById(R.id.bfd_recommenditem_layout);
    }
  }
  
  public static abstract interface RecommendClickListener
  {
    public abstract void onItemClick(View paramView, int paramInt);
  }
}
