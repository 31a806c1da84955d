/*
 * Shows the current location and the user's saved addresses in one RecyclerView. Rows 0 and 2 are
 * section headers, row 1 shows selectedAddress with a refresh control, and rows from 3 on show the
 * address list. A list index is therefore the position minus 3. Taps on the refresh control and on
 * address rows go to the OnAddressSelectListener passed to the constructor. setAddresses and
 * setSelectedAddress only store references.
 */
package com.zaltavan.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.elvolix.common.model.AddressSelectVO;

import java.util.List;

public class AddressSelectAdapter extends RecyclerView.Adapter {

    /**
     * May be null; both click handlers check for null and then do nothing.
     */
    private OnAddressSelectListener listener;
    /**
     * Null counts as an empty list. getItemCount then returns 3, so both headers and the location
     * row still appear.
     */
    private List<AddressSelectVO> addresses;
    /**
     * Must be set before row 1 is bound, because onBindViewHolder reads its address info without a
     * null check.
     */
    private AddressSelectVO selectedAddress;

    public AddressSelectAdapter(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedAddress(AddressSelectVO address) {
        this.selectedAddress = address;
    }

    public void setAddresses(List<AddressSelectVO> addresses) {
        this.addresses = addresses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holer = null;
        // The view types 1, 2 and 3 come from getItemViewType and mean section, location and
        // address rows.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.address_select_item_section, parent, false);
            holer = new SectionViewHolder(root);
        } else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.address_select_item_location, parent, false);
            holer = new LocationViewHolder(root);
        } else if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View root = inflater.inflate(R.layout.address_select_item_address, parent, false);
            holer = new AddressViewHolder(root);
        }
        return holer;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressViewHolder) {
            AddressViewHolder addressHolder = (AddressViewHolder) holder;
            // the first three rows are the section headers and the location row
            position = position - 3;
            addressHolder.nameText.setText(addresses.get(position).getReceiverName());
            addressHolder.sexText.setText(addresses.get(position).getReceiverSex());
            addressHolder.phoneText.setText(addresses.get(position).getReceiverTelephone());
            addressHolder.addressText.setText(addresses.get(position).getAddressInfo());
            // The divider is hidden only under the last address. With two addresses, position 4
            // becomes index 1, which equals size - 1, so its line is GONE.
            addressHolder.lineView.setVisibility(addresses.size() - 1 == position ? View.GONE : View.VISIBLE);
            // The holder keeps the bound item, so a click reports the address currently shown even
            // after the view is recycled and rebound.
            addressHolder.address = addresses.get(position);
        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionHolder = (SectionViewHolder) holder;
            // Only positions 0 and 2 produce section holders, so these two checks cover every
            // header.
            if (position == 0) {
                sectionHolder.titleText.setText(R.string.address_select_location);
            } else if (position == 2) {
                sectionHolder.titleText.setText(R.string.address_select_my_address);
            }
        } else if (holder instanceof LocationViewHolder) {
            LocationViewHolder locationHolder = (LocationViewHolder) holder;
            locationHolder.locationText.setText(selectedAddress.getAddressInfo());
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus one per address; for example, two addresses give five rows.
        return (addresses == null ? 0 : addresses.size()) + 3;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The fixed layout maps 0 and 2 to sections, 1 to location and everything from 3 to
        // addresses. It must stay in step with the offset of 3 in onBindViewHolder.
        if (position == 0 || position == 2) {
            viewType = 1;
        } else if (position == 1) {
            viewType = 2;
        } else {
            viewType = 3;
        }
        return viewType;
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.address_select_section);
        }
    }

    class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView locationText;
        View refreshView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            locationText = (TextView) itemView.findViewById(R.id.address_select_location);
            refreshView = itemView.findViewById(R.id.location_address_refresh);
            // Only the refresh control is clickable in this row, not the whole item.
            refreshView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            if (listener != null) {
                listener.onLocationRefresh();
            }

        }
    }

    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameText;
        TextView sexText;
        TextView phoneText;
        TextView addressText;
        View lineView;
        AddressSelectVO address;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable and reports the address last bound to it.
            itemView.setOnClickListener(this);
            lineView = itemView.findViewById(R.id.address_select_line);
            nameText = (TextView) itemView.findViewById(R.id.address_select_name);
            sexText = (TextView) itemView.findViewById(R.id.address_select_sex);
            phoneText = (TextView) itemView.findViewById(R.id.address_select_phone);
            addressText = (TextView) itemView.findViewById(R.id.address_select_address);
        }

        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            if (listener != null) {
                listener.onAddressClick(this.address);
            }
        }
    }

    /**
     * Implemented by the adapter's owner. onLocationRefresh comes from the location row's refresh
     * control, and onAddressClick receives the address bound to the tapped row.
     */
    public interface OnAddressSelectListener {
        void onLocationRefresh();

        void onAddressClick(AddressSelectVO address);
    }
}
