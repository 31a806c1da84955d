/*
 * Lists the steps of a planned route, showing each step's instruction text with a car, foot or bus
 * icon chosen by the step's runtime type. Rows are recycled through a holder kept in the view tag.
 * getItem and getItemId both return the position.
 */
package com.zaltavan.module.lbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep;
import com.yiqjk.R;

import java.util.List;

/**
 * 路线详情展示listview
 * 
 */
public class RouteStepAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<RouteStep> steps;

	private int selectedPosition = 0;

	public RouteStepAdapter(Context context, List<RouteStep> steps) {
		this.inflater = LayoutInflater.from(context);
		this.steps = steps;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return steps != null ? steps.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RouteViewHolder holder;
		// A recycled row keeps its holder in the tag, so findViewById runs only on first
		// inflation.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.route_item, parent, false);
			holder = new RouteViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (RouteViewHolder) convertView.getTag();
		}
		RouteStep step = steps.get(position);

		String name = null;
		// The three step classes are checked in turn; a step of any other type leaves name null
		// and keeps the icon the recycled row already had.
		if(step instanceof DrivingStep){
			name = ((DrivingStep) step).getInstructions();
			holder.iconView.setImageResource(R.drawable.icon_route_detail_car);
		}else if(step instanceof WalkingStep){
			name = ((WalkingStep) step).getInstructions();
			holder.iconView.setImageResource(R.drawable.icon_route_detail_foot);
		}else if(step instanceof TransitStep){
			name = ((TransitStep) step).getInstructions();
			holder.iconView.setImageResource(R.drawable.icon_route_detail_bus);
		}
		
		holder.nameView.setText(name);
		return convertView;
	}

	private class RouteViewHolder {

		private ImageView iconView;

		private TextView nameView;

		private RouteViewHolder(View contentView) {
			this.iconView = (ImageView) contentView.findViewById(R.id.route_icon);
			this.nameView = (TextView) contentView.findViewById(R.id.route_name);
		}
	}

}
