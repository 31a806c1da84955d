/*
 * Feeds the nearby search results into a list. Each row shows a 1-based number with the name, the
 * address, the distance from CurrentLocation.location, a route button and a phone button. Rows are
 * recycled through a view holder stored in the view tag. Click listeners are created on each bind
 * and carry this adapter so they can reach its context and MainActivity.
 */
package com.zaltavan.module.lbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.yiqjk.R;
import com.zaltavan.MainActivity;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {

	Context context;

	MainActivity activity;

	private int selectedPosition = 0;

	private List<PoiInfo> poiList;

	private LayoutInflater inflater;

	public PoiListAdapter(Context context, List<PoiInfo> poiList) {
		this.context = context;
		this.poiList = poiList;
		// The context must be a MainActivity or this cast throws; the phone listeners open and
		// close dialogs through this field.
		this.activity = (MainActivity) this.context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return poiList != null ? poiList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the PoiInfo.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PoiViewHolder holder;
		final PoiInfo poiInfo = poiList.get(position);
		// A recycled row keeps its holder in the tag, so findViewById runs only when a row is
		// first inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.poi_item, parent, false);
			holder = new PoiViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (PoiViewHolder) convertView.getTag();
		}
		// 每一项的名称
		holder.nameView.setText((position + 1) + "、" + poiInfo.name);
		// 设置详细地址
		holder.addressView.setText(poiInfo.address);
		// 设置距离
		holder.distanceView.setText(LbsFormat.formatDistance(DistanceUtil.getDistance(CurrentLocation.location, poiInfo.location)));
		// 设置点击导航事件
		holder.gotoLayout.setOnClickListener(new PoiRouteClickListener(this, poiInfo));
		// 设置电话
		String phoneNumber = poiInfo.phoneNum;
		// 没有电话则显示灰色图标并取消点击
		if (phoneNumber == null || "".equals(phoneNumber)) {
			// Each branch sets icon, background and click state because a recycled row may still
			// carry the other branch's settings; null and empty numbers are treated alike.
			holder.phoneIcon.setImageResource(R.drawable.icon_phone_gray);
			holder.phoneLayout.setClickable(false);
			holder.phoneLayout.setBackgroundResource(0);
		} else {
			// A fresh listener is bound on each bind, replacing any left by the row's previous
			// position.
			holder.phoneIcon.setImageResource(R.drawable.icon_phone);
			holder.phoneLayout.setBackgroundResource(R.drawable.home_item_selector);
			// 设置点击电话事件
			holder.phoneLayout.setOnClickListener(new PhoneClickListener(this, phoneNumber));
		}
		return convertView;
	}

	private class PoiViewHolder {

		// 标题
		private TextView nameView;

		// 醫院详细地址
		private TextView addressView;

		private TextView distanceView;

		private LinearLayout gotoLayout;

		private LinearLayout phoneLayout;

		private TextView phoneTextView;

		private ImageView phoneIcon;

		private PoiViewHolder(View contentView) {
			this.nameView = (TextView) contentView.findViewById(R.id.poi_name);
			this.addressView = (TextView) contentView.findViewById(R.id.address);
			this.distanceView = (TextView) contentView.findViewById(R.id.distance);
			this.gotoLayout = (LinearLayout) contentView.findViewById(R.id.goto_layout);
			this.phoneLayout = (LinearLayout) contentView.findViewById(R.id.phone_layout);
			this.phoneTextView = (TextView) contentView.findViewById(R.id.text_phone);
			this.phoneIcon = (ImageView) contentView.findViewById(R.id.icon_phone);
		}
	}

}
