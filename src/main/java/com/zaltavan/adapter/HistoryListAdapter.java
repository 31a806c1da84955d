/*
 * Shows ProductEntry rows with an optional edit mode. Each row's view holder styles the name and
 * spec into one span string, formats the price and stores the entry on the row, so one shared
 * click listener can report it. In edit mode a checkbox appears with its state taken from a
 * position-keyed map, and row clicks are switched off. Outside edit mode the checkbox is hidden
 * and row clicks go to the SelectionListener.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.PriceFormatter;

import java.util.HashMap;
import java.util.Map;

public class HistoryListAdapter
  extends BaseListAdapter<ProductEntry>
{
  private boolean editMode = false;
  /**
   * Keyed by row position, not by entry, so an entry keeps its state only while positions stay the
   * same.
   */
  private Map<Integer, Boolean> itemChecked = new HashMap();
  /**
   * One listener instance serves every row and finds the clicked entry through the view's tag;
   * listener is package-visible so the click handler classes can read it.
   */
  private View.OnClickListener itemClickListener = new HistoryClickListener(this); SelectionListener listener;
  
  public HistoryListAdapter(Context paramContext)
  {
    super(paramContext);
    // Fills the map only for rows present at construction; a position has a state only if
    // setAllChecked ran while it was below getCount().
    setAllChecked(false);
  }
  
  public Map<Integer, Boolean> getCheckedStates()
  {
    // Returns the live map, so callers that change it alter what bind shows on the next redraw.
    return itemChecked;
  }
  
  public void setListener(SelectionListener paramSelectionListener)
  {
    listener = paramSelectionListener;
  }
  
  public void setEditMode(boolean paramBoolean)
  {
    editMode = paramBoolean;
    // Rebinding is what shows or hides the checkboxes, so the redraw is needed for the switch to
    // take effect.
    notifyDataSetChanged();
  }
  
  public void setAllChecked(boolean paramBoolean)
  {
    // Writes one entry per position from 0 to getCount() - 1; for 3 rows it sets keys 0, 1 and 2.
    // It does not call notifyDataSetChanged.
    int i = 0;
    while (i < getCount())
    {
      itemChecked.put(Integer.valueOf(i), Boolean.valueOf(paramBoolean));
      i += 1;
    }
  }
  
  @Override
  protected View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ProductEntry localProduct2 = (ProductEntry)getItems().get(paramInt);
    if (paramView == null)
    {
      paramView = inflater.inflate(R.layout.history_listview_item_layout, null);
      // The holder is stored in the tag once; recycled rows reuse it and skip the view lookups.
      paramView.setTag(new HistoryViewHolder(paramView));
    }
    ((HistoryViewHolder)paramView.getTag()).bind(localProduct2, paramInt);
    return paramView;
  }
  
  public static abstract interface SelectionListener
  {
    public abstract void onCheckChanged(CheckBox paramCheckBox, int paramInt);
    
    public abstract void onItemClick(ProductEntry paramProduct2);
  }
  
  class HistoryViewHolder
  {
    ProductEntry item;
    View itemLayout;
    View checkboxContainer;
    CheckBox checkBox;
    TextView nameText;
    TextView priceText;
    ImageView productImage;
    int position;
    
    public HistoryViewHolder(View paramView)
    {
      checkboxContainer = paramView.findViewById(R.id.checkbox_container);
      checkBox = ((CheckBox)paramView.findViewById(R.id.checkbox));
      // The listener holds this holder, so a click reports whatever position the last bind stored.
      checkboxContainer.setOnClickListener(new HistoryCheckToggleListener(this,HistoryListAdapter.this));
      productImage = ((ImageView)paramView.findViewById(R.id.history_list_item_product_image_im_id));
      nameText = ((TextView)paramView.findViewById(R.id.history_list_item_name_tv_id));
      priceText = ((TextView)paramView.findViewById(R.id.history_list_item_currnet_price_tv_id));
      itemLayout = paramView.findViewById(R.id.history_item_name_ll);
    }
    
    public void bind(ProductEntry paramProduct2, int paramInt)
    {
      item = paramProduct2;
      // Stored so the checkbox listener reports the row this recycled holder currently shows.
      position = paramInt;
      String str = paramProduct2.imageUrl;
      loadImage(str,productImage);
      SpannableString localSpannableString;
      // A spec that is null, or is the text "null" after trimming, is treated as absent.
      if ((paramProduct2.spec != null) && (!"null".equals(paramProduct2.spec.trim())))
      {
        // Example: name "Tea" and spec "500g" give "Tea  500g" (9 chars); the first span colours
        // 0–3 dark, and the next two colour and shrink 3–9 to 85% size, which takes in the two
        // spaces.
        str = paramProduct2.productName + "  " + paramProduct2.spec;
        localSpannableString = new SpannableString(str);
        localSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, paramProduct2.productName.length(), 256);
        localSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), paramProduct2.productName.length(), str.length(), 256);
        localSpannableString.setSpan(new RelativeSizeSpan(0.85F), paramProduct2.productName.length(), str.length(), 256);
      }
      else
      {
        localSpannableString = new SpannableString(paramProduct2.productName);
        localSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, paramProduct2.productName.length(), 256);
      }
      nameText.setText(localSpannableString);
      priceText.setText(PriceFormatter.formatPrice(paramProduct2.price));
      // The shared click listener reads the entry back from this tag.
      itemLayout.setTag(paramProduct2);
      if (editMode)
      {
        checkboxContainer.setVisibility(View.VISIBLE);
        // Unboxes the stored state, so every position shown in edit mode needs an entry from
        // setAllChecked.
        checkBox.setChecked(((Boolean)getCheckedStates().get(Integer.valueOf(paramInt))).booleanValue());
        // Clearing the listener stops item clicks while editing.
        itemLayout.setOnClickListener(null);
        return;
      }
      checkboxContainer.setVisibility(View.GONE);
      itemLayout.setOnClickListener(itemClickListener);
    }
  }
}
