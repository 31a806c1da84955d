/*
 * Lists StoreInfo stores and lets the user pick one for a delivery choice held in a SendTypeVo. On
 * each bind a store is marked open when its vendorId equals the SendTypeVo title, and that flag
 * drives the checkbox. Tapping a row's title view writes the store's id, province code and name
 * into that same SendTypeVo. It then puts the SendTypeVo into the hosting VenderListActivity's
 * intent as the "sendtypevo" extra, returns RESULT_OK and finishes the activity. setSelectedType
 * must be called before the first getView, which dereferences the SendTypeVo.
 */
package com.zaltavan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.VenderListActivity;
import com.elvolix.common.model.SendTypeVo;
import com.elvolix.common.model.StoreInfo;

import java.util.List;

public class VenderListAdapter extends BaseAdapter {

    /**
     * Shared by every holder; the click handler changes it in place before handing it back.
     */
    private SendTypeVo sendType;
    public void setSelectedType(SendTypeVo sendType) {
        this.sendType = sendType;
    }

    private List<StoreInfo> venders = null;

    private LayoutInflater inflater;

    /**
     * The raw List is assigned to List<StoreInfo> unchecked, so its elements must be StoreInfo or
     * getView's read throws ClassCastException.
     */
    public VenderListAdapter(Context context, List vender) {
        inflater = LayoutInflater.from(context);
        this.venders = vender;
    }

    @Override
    public int getCount() {
        return venders.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreInfo item = venders.get(position);
        // The open flag is recomputed on each bind from the current selection, so only the store
        // whose vendorId equals the title is checked. vendorId must be non-null because equals is
        // called on it.
        item.setOpen(item.vendorId.equals(sendType.getTitle()));
        VenderItemHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.vender_list_item, null);
            holder = new VenderItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VenderItemHolder) convertView.getTag();
        }

        holder.bind(item);
        return convertView;
    }

    public class VenderItemHolder implements View.OnClickListener {
        private View itemView;
        private Context context;
        private StoreInfo vender;
        @ViewInject(R.id.vender_item_shop_name)
        private TextView shopName;
        @ViewInject(R.id.vender_address)
        private TextView address;
        @ViewInject(R.id.vender_phone)
        private TextView phone;
        @ViewInject(R.id.vender_time)
        private TextView time;
        @ViewInject(R.id.tv_orderdetail_shop_yibao)
        private TextView yibaoLabel;
        @ViewInject(R.id.vender_item_checkBox)
        private CheckBox checkBox;


        public VenderItemHolder(View itemView) {
            this.itemView = itemView;
            // This is the inflater's context, and onClick casts it to VenderListActivity, so the
            // adapter must be built with that activity.
            this.context = itemView.getContext();
            ViewUtils.inject(this, itemView);
            itemView.findViewById(R.id.vender_item_title_view).setOnClickListener(this);
        }

        public void bind(StoreInfo vender) {
            this.vender = vender;
            // Both the selected and checked states follow isOpen, which getView sets just before
            // bind.
            checkBox.setSelected(vender.isOpen());
            checkBox.setChecked(vender.isOpen());
            this.shopName.setText(vender.getName());
            this.address.setText(String.format(context.getResources()
                    .getString(R.string.vender_address_string), vender.getAddress()));
            this.phone.setText(String.format(context.getResources()
                    .getString(R.string.vender_phone_string), vender.getTelephone()));
            // A literal "null" string from the model is treated like a Java null; with both times
            // missing the row shows just "-" inside the time format.
            String startTime = "";
            String endTime = "";
            if (vender.getOpenTime() != null && !vender.getOpenTime().equals("null")) {
                startTime = vender.getOpenTime();
            }
            if (vender.getCloseTime() != null && !vender.getCloseTime().equals("null")) {
                endTime = vender.getCloseTime();
            }
            this.time.setText(String.format(context.getResources()
                    .getString(R.string.vender_time_string), startTime + "-" + endTime));
            // supportsMedicare must be non-null; only "1" shows the label.
            if (vender.supportsMedicare.equals("1")) {
                yibaoLabel.setVisibility(View.VISIBLE);
            } else {
                yibaoLabel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
            switch (view.getId()) {
                case R.id.vender_item_title_view:
                    // hand the chosen vender back to the calling activity
                    sendType.setTitle(vender.vendorId);
                    sendType.setSortOrder(vender.getProvinceCode());
                    sendType.setDetail(vender.getName());
                    // Reuses the activity's own launching intent as the result, so the caller gets
                    // back its original extras plus sendtypevo.
                    Intent intent = ((VenderListActivity) context).getIntent();
                    intent.putExtra("sendtypevo", sendType);
                    ((VenderListActivity) context).setResult(Activity.RESULT_OK, intent);
                    ((VenderListActivity) context).finish();
                    break;
            }
        }
    }

}
