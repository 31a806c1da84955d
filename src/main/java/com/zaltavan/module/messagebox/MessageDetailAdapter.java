/*
 * Renders Message2 rows, reusing each row through a tagged holder. Detail text is grey for read
 * messages (readStatus 1) and black otherwise. Type "1" messages have their first amount ending in
 * 元 tinted red. Type "2" messages have their first 【number】 tinted blue and their first bracketed
 * number tinted red and underlined. Other types show plain content. findMatchRange supplies these
 * ranges. The arrow shows for every type except type "1" rows whose parameter type is outside a
 * fixed set of four.
 */
package com.zaltavan.module.messagebox;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.thrift.message.model.Message2;
import com.yiqjk.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Message2> items;
	
	public MessageDetailAdapter(Context ctx, List<Message2> items) {
		inflater = LayoutInflater.from(ctx);
		context = ctx;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DetailViewHolder holder;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.message_box_detal_item_new, null);
			holder = new DetailViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DetailViewHolder)convertView.getTag();
		}
        Message2 item = items.get(position);
        if (item.getReadStatus() == 1) {
            holder.detailView.setTextColor(Color.GRAY);
        } else {
            holder.detailView.setTextColor(Color.BLACK);
        }

		holder.titleView.setText(item.title);
        //账户信息
        if (item.messageType.equals("1")) {
			String content = item.content;
			// Worked example: in "余额增加 12.50元" the match "12.50元" starts at index 5 and has length
			// 6, giving the range {5, 11}.
			int[] points = findMatchRange(content,"([0-9]+).?([0-9]{0,})元");
			SpannableString sp = new SpannableString(content);
			if (points[0] < points[1]) {
				// The end is reduced by one so the trailing 元 stays uncoloured. For {5, 11} only
				// "12.50" turns red.
				sp.setSpan(new ForegroundColorSpan(0xffe80909), points[0], points[1]-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			holder.detailView.setText(sp);
		}
        //订单信息
        else if (item.messageType.equals("2")) {
			String content = item.content;
			SpannableString sp = new SpannableString(content);
			//订单编号着色
			int[] indexs = findMatchRange(content,"【([0-9]+)】");
			if (indexs[0] < indexs[1]) {
				// Here the whole match is tinted, including the 【 and 】 around the digits.
				sp.setSpan(new ForegroundColorSpan(0xff0193e8), indexs[0], indexs[1],Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			// Accepts either ASCII or full-width parentheses around the digits.
			int[] bracketRange = findMatchRange(content,"[\\(（]([0-9]+)[\\)）]");
			//括号内编号着色并加下划线
			if(bracketRange[0]<bracketRange[1]){
				sp.setSpan(new ForegroundColorSpan(0xffe80909), bracketRange[0],bracketRange[1],Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				// Offsetting both ends by one keeps the brackets out of the underline. For
				// "(678)", all five characters are red but only 678 is underlined.
				sp.setSpan(new UnderlineSpan(), bracketRange[0]+1,bracketRange[1]-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			holder.detailView.setText(sp);
		}
		else 
			holder.detailView.setText(item.content);
		
		// The send time is shown as the text the message carries, unlike CouponMessageAdapter,
		// which formats milliseconds.
		holder.timeView.setText(item.getSendTime());
        if(item.messageType != null && "1".equals(item.messageType)){
			// For type "1", the arrow appears only for these four parameter types and is hidden
			// for every other one.
			if ("toCoupon".equals(item.getMessageParamter().type) || "outOfDateCoupon".equals(item.getMessageParamter().type)
					|| "useCoupon".equals(item.getMessageParamter().type) || "firstRebate".equals(item.getMessageParamter().type)) {
				holder.arrowView.setVisibility(View.VISIBLE);
			} else {
				holder.arrowView.setVisibility(View.GONE);
			}
		} else {
			holder.arrowView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
    //返回首个匹配在文本中的起止位置，无匹配时为{0,0}
    private int[] findMatchRange(String text,String pattern){
    	// The start is recovered with indexOf on the matched text, so it is that text's first
    	// occurrence. A result of {0,0}, on no match or on an exception such as a null text, fails
    	// the callers' start < end check, and no span is set.
    	int[] rangePoints = new int[2];
    	try{
	    	Pattern p = Pattern.compile(pattern);
	        Matcher matcher = p.matcher(text);
	        String key = "";
	        if(matcher.find()){
	        	key= matcher.group();
	        	int start = text.indexOf(key);
	        	rangePoints[0] = start;
	        	rangePoints[1] = start + key.length();
	        }
    	}catch(Exception ex){
    		rangePoints = new int[2];
    	}
        return  rangePoints;
    }

	class DetailViewHolder {
		public View rootView;
		public ImageView iconView;
		public TextView timeView;
		public TextView titleView;
		public TextView detailView;
		public LinearLayout arrowView;
		public DetailViewHolder(View view) {
			rootView = view.findViewById(R.id.message_box_detal_item);
			iconView = (ImageView)view.findViewById(R.id.message_box_image);
			timeView = (TextView)view.findViewById(R.id.message_box_detal_time);
			titleView = (TextView)view.findViewById(R.id.message_box_item_title);
			detailView = (TextView)view.findViewById(R.id.message_box_item_detal);
			arrowView  = (LinearLayout) view.findViewById(R.id.message_box_detal_arrow);
		}
	}
}
