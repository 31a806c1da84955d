/*
 * Binds a list of MessageBoxCouponDB coupons to list rows and reuses each inflated row through a
 * holder stored in its tag. Each row shows the coupon's title, content and send time. Detail text
 * is grey for read coupons and black for unread ones. A coupon whose validTime has passed shows a
 * timeout layout instead of its detail layout.
 */
package com.zaltavan.module.messagebox;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.PriceFormatter;

import java.util.List;

public class CouponMessageAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * This is the caller's list object itself, so getCount and getView reflect any later changes
	 * the caller makes to it.
	 */
	private List<MessageBoxCouponDB> coupons;
	
	public CouponMessageAdapter(Context ctx, List<MessageBoxCouponDB> coupons) {
		inflater = LayoutInflater.from(ctx);
		context = ctx;
		this.coupons = coupons;
	}
	
	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it does not follow a coupon if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CouponViewHolder holder;
		// The holder is built once for each newly inflated row. Recycled rows get it back from the
		// tag and skip the findViewById lookups.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.message_box_detal_item_new, null);
			holder = new CouponViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder)convertView.getTag();
		}
		MessageBoxCouponDB item = coupons.get(position);
		holder.titleView.setText(item.getTitle());
		if (item.isReadStatus()) {
			holder.detailView.setTextColor(Color.GRAY);
		} else {
			holder.detailView.setTextColor(Color.BLACK);
		}
		// validTime and currentTimeMillis are both epoch milliseconds. A coupon that expired an
		// hour ago, for example one still inside MessageBoxDao's 604800000 ms read window, gets
		// the timeout layout.
		if(item.validTime < System.currentTimeMillis()) {
			holder.detailLayout.setVisibility(View.GONE);
			holder.timeoutLayout.setVisibility(View.VISIBLE);
		} else {
			holder.detailLayout.setVisibility(View.VISIBLE);
			holder.timeoutLayout.setVisibility(View.GONE);
		}
		holder.detailView.setText(item.getContent());
		// sendTime holds epoch milliseconds, so it is wrapped in a Date and formatted down to the
		// second.
		holder.timeView.setText(PriceFormatter.formatDate(new java.util.Date(item.getSendTime()), "yyyy-MM-dd HH:mm:ss"));
		return convertView;
	}
	
	/**
	 * Caches this row layout's child views, including the detail and timeout containers that
	 * getView switches between by validTime.
	 */
	class CouponViewHolder {
		public View rootView;
		public ImageView iconView;
		public TextView timeView;
		public TextView titleView;
		public TextView detailView;
		public LinearLayout arrowView;
		public LinearLayout detailLayout;
		public LinearLayout timeoutLayout;
		public CouponViewHolder(View view) {
			rootView = view.findViewById(R.id.message_box_detal_item);
			iconView = (ImageView)view.findViewById(R.id.message_box_image);
			timeView = (TextView)view.findViewById(R.id.message_box_detal_time);
			titleView = (TextView)view.findViewById(R.id.message_box_item_title);
			detailView = (TextView)view.findViewById(R.id.message_box_item_detal);
			arrowView  = (LinearLayout) view.findViewById(R.id.message_box_detal_arrow);
			detailLayout = (LinearLayout)view.findViewById(R.id.message_box_detail_view);
			timeoutLayout = (LinearLayout)view.findViewById(R.id.message_box_timeout_view);
		}
	}
}
