/*
 * Backs a list of addresses, inflating one address_item row per entry and binding it through a
 * view holder kept in the row's tag. The adapter has two display modes. In CHOOSE mode the row
 * whose id matches the address passed at construction shows a check mark. In EDIT mode every row
 * shows an arrow instead. setMode swaps the mode and redraws the rows.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.AddressItem;
import com.elvolix.common.util.PriceFormatter;
import com.zaltavan.AddressListActivity;

import java.util.List;

public class AddressListAdapter
  extends BaseAdapter
{
  /**
   * Assigned straight from the constructor argument, so later changes to the caller's list show
   * after notifyDataSetChanged; a null list yields zero rows.
   */
  private List<AddressItem> addresses;
  private Context context;
  /**
   * May be null, in which case no row is checked in CHOOSE mode.
   */
  private AddressItem selectedAddress;
  private LayoutInflater inflater;
  /**
   * Starts in CHOOSE, so a newly built adapter shows check marks until setMode is called.
   */
  private AddressListActivity.Mode mode = AddressListActivity.Mode.CHOOSE;
  
  public AddressListAdapter(Context paramContext, List<AddressItem> paramList, AddressItem paramAddressItem)
  {
    context = paramContext;
    addresses = paramList;
    inflater = LayoutInflater.from(paramContext);
    selectedAddress = paramAddressItem;
  }
  
  @Override
  public int getCount()
  {
    if (addresses != null) {
      return addresses.size();
    }
    return 0;
  }
  
  @Override
  public Object getItem(int paramInt)
  {
    if (addresses != null) {
      return addresses.get(paramInt);
    }
    return null;
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    return 0L;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Reads the list directly, so it relies on a non-null list; getCount reports 0 rows for a null
    // list, so the list view does not ask for any row then.
    AddressItem localAddressItem = addresses.get(paramInt);
    AddressViewHolder localAddressViewHolder;
    if (paramView == null)
    {
      paramView = inflater.inflate(R.layout.address_item, null);
      localAddressViewHolder = new AddressViewHolder(paramView);
    }
    else
    {
      // A recycled row carries the holder stored on it below, so the findViewById lookups run only
      // once per inflated row.
      localAddressViewHolder = (AddressViewHolder)paramView.getTag();
    }
    localAddressViewHolder.bind(localAddressItem);
    paramView.setTag(localAddressViewHolder);
    return paramView;
  }
  
  public void setMode(AddressListActivity.Mode paramMode)
  {
    mode = paramMode;
    // Redraws the rows so each holder's bind applies the new mode.
    notifyDataSetChanged();
  }
  
  class AddressViewHolder
  {
    TextView nameText;
    TextView mobileText;
    TextView addressText;
    View checkView;
    View arrowView;
    
    public AddressViewHolder(View paramView)
    {
      nameText = ((TextView)paramView.findViewById(R.id.name_text_view));
      mobileText = ((TextView)paramView.findViewById(R.id.mobile_text_view));
      addressText = ((TextView)paramView.findViewById(R.id.address_text_view));
      checkView = paramView.findViewById(R.id.check_view);
      arrowView = paramView.findViewById(R.id.arrow_view);
    }
    
    public void bind(AddressItem paramAddressItem)
    {
      switch (AddressListAdapter.this.mode)
      {
      case CHOOSE: 
        // The check mark follows the id of the selected address rather than the object passed in.
        if ((selectedAddress != null) && (paramAddressItem.id == selectedAddress.id)) {
          checkView.setVisibility(View.VISIBLE);
        } else {
          // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
          // between checked and unchecked rows.
          checkView.setVisibility(View.INVISIBLE);
        }
        arrowView.setVisibility(View.INVISIBLE);
        break;
      case EDIT: 
        checkView.setVisibility(View.INVISIBLE);
        arrowView.setVisibility(View.VISIBLE);
        break;
      // Any other mode value leaves both icons as the recycled row last had them.
      default: 
        break;
      }
      nameText.setText(paramAddressItem.name);
      mobileText.setText(paramAddressItem.mobile);
      addressText.setText(PriceFormatter.formatAddress(paramAddressItem));
    }
  }
}
