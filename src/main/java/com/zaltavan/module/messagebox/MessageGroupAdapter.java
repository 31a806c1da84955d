package com.zaltavan.module.messagebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.thrift.message.model.MessageGroup;
import com.yiqjk.R;

import java.util.List;

public class MessageGroupAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<MessageGroup> groups;
	private boolean showCount = false;
	
	public MessageGroupAdapter(Context ctx, List<MessageGroup> groups) {
		inflater = LayoutInflater.from(ctx);
		context = ctx;
		this.groups = groups;
	}
	
	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.message_box_item, null);
			holder = new GroupViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder)convertView.getTag();
		}
		MessageGroup item = groups.get(position);
		boolean isCoupon = false;
		if("3".equals(item.messageType)){//优惠信息
			isCoupon = true;
		}
		if(isCoupon){
			if(showCount){
				holder.countView.setVisibility(View.VISIBLE);
				if(item.unReadCount == 0){
					holder.countView.setText(String.valueOf(1));
				}else{
					holder.countView.setText(String.valueOf(MessageBoxCounter.capAtNinetyNine(item.unReadCount)));
				}
			}else{
				if(item.unReadCount == 0){
					holder.countView.setVisibility(View.INVISIBLE);
				}else{
					holder.countView.setVisibility(View.VISIBLE);
					holder.countView.setText(String.valueOf(MessageBoxCounter.capAtNinetyNine(item.unReadCount)));
				}
			}
		}else{
			if(item.unReadCount == 0){
				holder.countView.setVisibility(View.INVISIBLE);
			}else{
				holder.countView.setVisibility(View.VISIBLE);
				holder.countView.setText(String.valueOf(MessageBoxCounter.capAtNinetyNine(item.unReadCount)));
			}
		}
		String title = "";
		String detail = "";
		if(item.messageType.equals("1")) {
			holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_message_box_account));
			title = "账户信息";
			detail = "获取优惠券、返利等信息";
		} else if(item.messageType.equals("2")) {
			holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_message_box_order_detal));
			title = "订单信息";
			detail = "获取商品配送信息";
		} else if(item.messageType.equals("3")) {
			holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_messae_box_coupon));
			title = "优惠推荐";
			detail = "站内优惠活动预告";
		} else if(item.messageType.equals("4")) {
			holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_message_box_medicine_remind));
			title = "服药提醒";
			detail = "药品服用闹钟提醒信息";
		}
		holder.titleView.setText(title);
		if(item.firstMessage!=null && item.firstMessage.sendTime!=null){
			holder.timeView.setText(item.firstMessage.sendTime);
		}
		if(item.firstMessage!=null && item.firstMessage.content!=null){
			holder.detailView.setText(item.firstMessage.content);
		}else{
			holder.detailView.setText(detail);
		}
		return convertView;
	}
	
	public void setShowCount(boolean show){
		this.showCount = show;
	}
	
	class GroupViewHolder {
		public View rootView;
		public ImageView iconView;
		public TextView countView;
		public TextView titleView;
		public TextView detailView;
		public TextView timeView;
		public GroupViewHolder(View view) {
			rootView = view.findViewById(R.id.message_box_item);
			iconView = (ImageView)view.findViewById(R.id.message_box_image);
			countView = (TextView)view.findViewById(R.id.message_box_item_red);
			titleView = (TextView)view.findViewById(R.id.message_box_item_title);
			timeView = (TextView)view.findViewById(R.id.message_box_item_time);
			detailView = (TextView)view.findViewById(R.id.message_box_item_detal);
		}
	}
}
