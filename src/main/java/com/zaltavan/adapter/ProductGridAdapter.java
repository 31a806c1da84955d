/*
 * Shows goods two per row in a list. The item list grows only through addItems; getCount rounds
 * half its size up, and bindRow maps row r to items 2r and 2r+1. Each filled slot shows image,
 * name, price and either a discount icon or a struck-through market price. It also stores the
 * Goods and a click type of 2 in its tags for ProductGridClickListener. Clicks are wired only when
 * a ProductActionCallback was supplied.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g.b.a.privatecustom.Goods;
import com.yiqjk.R;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.ProductActionCallback;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductGridAdapter
  extends BaseAdapter
{
  /**
   * Package-visible so ProductGridClickListener can call it; when null, the slots get no click
   * listener.
   */
  ProductActionCallback itemCallback;
  private LayoutInflater inflater;
  /**
   * Read by the click handler for click type 1; this adapter tags slots only with type 2.
   */
  ProductGridCallback listener;
  private List<Goods> items;
  private Context context;
  /**
   * One handler serves every slot and learns which goods was clicked from the view's tags.
   */
  private View.OnClickListener clickListener = new ProductGridClickListener(this);
  
  public ProductGridAdapter(Context paramContext, ProductActionCallback paramProductActionCallback)
  {
    inflater = LayoutInflater.from(paramContext);
    items = new ArrayList();
    itemCallback = paramProductActionCallback;
    context = paramContext;
  }
  
  public void addItems(List<Goods> paramList)
  {
    // Null or empty input is ignored. Items are appended, and observers are not notified here.
    if ((paramList != null) && (paramList.size() > 0)) {
      items.addAll(paramList);
    }
  }
  
  @Override
  public int getCount()
  {
    // Counts rows, not goods: 5 goods give ceil(2.5) = 3 rows, 4 give 2, and 0 give 0.
    return (int)Math.ceil(items.size() / 2.0D);
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    // Returns the left-hand goods of the row; the right-hand goods is not reachable through this
    // method.
    return items.get(paramInt * 2);
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    return bindRow(paramInt, paramView);
  }
  
  // Each row shows two goods side by side; the second slot stays hidden when the list has an odd size.
  private View bindRow(int paramInt, View paramView)
  {
    Goods localGoods1 = items.get(paramInt * 2);
    // True when the row has a right-hand goods: with 5 goods, row 2 holds index 4 only, since 5 <
    // 5 is false.
    boolean bool = paramInt * 2 + 1 < items.size();
    ProductRowViewHolder localProductRowViewHolder;
    if (paramView == null)
    {
      paramView = inflater.inflate(R.layout.home_private_custom_fragment_item, null);
      localProductRowViewHolder = new ProductRowViewHolder(paramView);
      paramView.setTag(localProductRowViewHolder);
    }
    else
    {
      try
      {
        // If the recycled view's tag is not a ProductRowViewHolder, the cast fails and the catch
        // inflates a fresh row in its place.
        localProductRowViewHolder = (ProductRowViewHolder)paramView.getTag();
      }
      catch (Exception localException)
      {
        paramView = inflater.inflate(R.layout.home_private_custom_fragment_item, null);
        localProductRowViewHolder = new ProductRowViewHolder(paramView);
        paramView.setTag(localProductRowViewHolder);
      }
    }
    ImageView localImageView = localProductRowViewHolder.layout1_imageview;
    ImageLoader.loadImage(context, localGoods1.img, localImageView);
    // The discount is 0 when either price is NaN, so such goods fall to the market-price branch.
    double d1 = (!Double.isNaN(localGoods1.pcSalePrice)) && (!Double.isNaN(localGoods1.price)) ? DiscountCalculator.calculate(localGoods1.pcSalePrice, localGoods1.price) : 0.0D;
    if (d1 > 0.0D)
    {
      // A positive discount replaces the market price text with the icon drawn at the left.
      localProductRowViewHolder.markethead_textview1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mobile_price2, 0, 0, 0);
      localProductRowViewHolder.markethead_textview1.setText("");
    }
    else
    {
      // Clearing the drawable matters for recycled rows that showed the icon before.
      localProductRowViewHolder.markethead_textview1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      localProductRowViewHolder.markethead_textview1.setText(PriceFormatter.formatPrice(localGoods1.marketPrice));
    }
    localProductRowViewHolder.template_price_textview1.setText(PriceFormatter.formatPrice(localGoods1.price));
    localProductRowViewHolder.template_name_textview1.setText(localGoods1.name);
    // Click type 2 makes ProductGridClickListener send the goods to itemCallback, which reads the
    // goods from the plain tag set next.
    localProductRowViewHolder.layout1.setTag(R.id.home_click_type, Integer.valueOf(2));
    localProductRowViewHolder.layout1.setTag(localGoods1);
    if (itemCallback != null) {
      localProductRowViewHolder.layout1.setOnClickListener(clickListener);
    } else {
      // Clearing the listener keeps a recycled slot from holding an old handler when there is no
      // callback.
      localProductRowViewHolder.layout1.setOnClickListener(null);
    }
    if (bool)
    {
      localProductRowViewHolder.layout2.setVisibility(View.VISIBLE);
      Goods localGoods2 = items.get(paramInt * 2 + 1);
      localImageView = localProductRowViewHolder.layout2_imageview;
      ImageLoader.loadImage(context, localGoods2.img, localImageView);
      double d2 = (!Double.isNaN(localGoods2.pcSalePrice)) && (!Double.isNaN(localGoods2.price)) ? DiscountCalculator.calculate(localGoods2.pcSalePrice, localGoods2.price) : 0.0D;
      if (d2 > 0.0D)
      {
        localProductRowViewHolder.markethead_textview2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mobile_price2, 0, 0, 0);
        localProductRowViewHolder.markethead_textview2.setText("");
      }
      else
      {
        localProductRowViewHolder.markethead_textview2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        localProductRowViewHolder.markethead_textview2.setText(PriceFormatter.formatPrice(localGoods2.marketPrice));
      }
      localProductRowViewHolder.template_price_textview2.setText(PriceFormatter.formatPrice(localGoods2.price));
      localProductRowViewHolder.template_name_textview2.setText(localGoods2.name);
      localProductRowViewHolder.layout2.setTag(R.id.home_click_type, Integer.valueOf(2));
      localProductRowViewHolder.layout2.setTag(localGoods2);
      if (itemCallback != null) {
        localProductRowViewHolder.layout2.setOnClickListener(clickListener);
      } else {
        localProductRowViewHolder.layout2.setOnClickListener(null);
      }
    }
    else
    {
      // INVISIBLE keeps the empty right slot's space in the row layout instead of collapsing it.
      localProductRowViewHolder.layout2.setVisibility(View.INVISIBLE);
    }
    return paramView;
  }
  
  public static class ProductRowViewHolder
  {
    private LinearLayout layout1;
    private ImageView layout1_imageview;
    private LinearLayout layout2;
    private ImageView layout2_imageview;
    private TextView markethead_textview1;
    private TextView markethead_textview2;
    private TextView template_name_textview1;
    private TextView template_name_textview2;
    private TextView template_price_textview1;
    private TextView template_price_textview2;
    
    public ProductRowViewHolder(View paramView)
    {
      layout1 = ((LinearLayout)paramView.findViewById(R.id.product_layout1));
      layout1_imageview = ((ImageView)paramView.findViewById(R.id.type_product_list_imageview1));
      template_name_textview1 = ((TextView)paramView.findViewById(R.id.type_product_list_name_textview1));
      template_price_textview1 = ((TextView)paramView.findViewById(R.id.type_product_list_price_textview1));
      markethead_textview1 = ((TextView)paramView.findViewById(R.id.type_product_list_marketprice_textview1));
      // Strike-through is set once per holder, so this market price field draws crossed out in
      // every row that reuses the holder.
      markethead_textview1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      layout2 = ((LinearLayout)paramView.findViewById(R.id.product_layout2));
      layout2_imageview = ((ImageView)paramView.findViewById(R.id.type_product_list_imageview2));
      template_name_textview2 = ((TextView)paramView.findViewById(R.id.type_product_list_name_textview2));
      template_price_textview2 = ((TextView)paramView.findViewById(R.id.type_product_list_price_textview2));
      markethead_textview2 = ((TextView)paramView.findViewById(R.id.type_product_list_marketprice_textview2));
      markethead_textview2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }
  
  /**
   * Called by ProductGridClickListener for click type 1, with the goods and the view tagged under
   * home_click_image.
   */
  public static abstract interface ProductGridCallback
  {
    public abstract void onProductClick(Goods paramGoods, ImageView paramImageView);
  }
}
