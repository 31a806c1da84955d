/*
 * Binds the product's Comment list to rows of R.layout.comment_text for a ListView, recycling rows
 * through a view holder kept in each row's tag. Each row shows a masked user name, the score as a
 * RatingBar rating, the content and the date when present. Up to two reply lines follow, each with
 * its leading label tinted in the title_bgcolor colour.
 */
package com.zaltavan.newproduct.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.newproduct.NewProductActivity;
import com.elvolix.common.model.Comment;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter{
	private NewProductActivity activity;
	private LayoutInflater inflater;
	private boolean vender;
	/**
	 * Held by reference, so when the owning fragment adds to or clears this same list and calls
	 * notifyDataSetChanged, the rows follow.
	 */
	private ArrayList<Comment> comments;
	
	public CommentAdapter(NewProductActivity activity,boolean isVender,ArrayList<Comment> comments){
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.vender = isVender;
		this.comments = comments;
	}
	
	@Override
	public int getCount() {
		return comments.size();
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
		CommentViewHolder holder;
		// A new row is inflated only when the ListView offers no recycled one; otherwise the
		// holder from the tag is reused, so every view below is rewritten for each position.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.comment_text, parent,false);
			holder = new CommentViewHolder(convertView);
			convertView.setTag(holder);
		}else
			holder = (CommentViewHolder)convertView.getTag();
		Comment comment = comments.get(position);
		// mask the user name, keeping only its first and last character
		String username = comment.username.length() == 2 ? comment.username.substring(0, 1) + "*" 
				: comment.username.length() == 0 ? "****" : comment.username.substring(0, 1) + "**" + comment.username.substring(comment.username.length() - 1,comment.username.length());
		// Masking examples: "alice" becomes "a**e", "ab" becomes "a*", an empty name becomes
		// "****", and a one-character name "x" becomes "x**x"; a null userName throws
		// NullPointerException.
		holder.username.setText(username);
		holder.score.setRating(comment.productGrade);
		holder.content.setText(comment.content);
		// Only a non-empty date is written; an empty one clears the view's current text.
		if (!StringUtils.isEmpty(comment.postDate)) {
			holder.createDate.setText(comment.postDate);
		} else {
			holder.createDate.setText("");
		}

		if (!StringUtils.isEmpty(comment.yaoReplay)) {
			holder.yaoReply.setVisibility(View.VISIBLE);
			// The text is set twice: first the plain string, then applyColorSpan reads it back and
			// returns a copy with its first seven characters, the bracketed label and full-width
			// colon, tinted.
			holder.yaoReply.setText("[1姐回复]： " + comment.yaoReplay);
			holder.yaoReply.setText(applyColorSpan(holder.yaoReply, 0, 7, activity.getResources().getColor(R.color.title_bgcolor)));
		} else {
			// GONE rather than INVISIBLE, so a row without this reply takes no space.
			holder.yaoReply.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(comment.venderReplay)) {
			holder.venderReply.setVisibility(View.VISIBLE);
			holder.venderReply.setText("[商家回复]： " + comment.venderReplay);
			holder.venderReply.setText(applyColorSpan(holder.venderReply, 0, 7, activity.getResources().getColor(R.color.title_bgcolor)));
		} else {
			holder.venderReply.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	private class CommentViewHolder{
		private TextView username;
		private RatingBar score;
		private TextView content;
		private TextView createDate;
		private TextView yaoReply;
		private TextView venderReply;
		
		public CommentViewHolder(View comment_item){
			username = (TextView) comment_item.findViewById(R.id.comment_username);
			score = (RatingBar) comment_item.findViewById(R.id.comment_score);
			content = (TextView) comment_item.findViewById(R.id.comment_content);
			createDate = (TextView) comment_item.findViewById(R.id.comment_createdate);
			yaoReply = (TextView) comment_item.findViewById(R.id.yao_reply);
			venderReply = (TextView) comment_item.findViewById(R.id.vender_reply);
		}
	}

	/**
	 * Builds a new SpannableStringBuilder from the view's current text and colours the range
	 * [start, start + offset); with 0 and 7 that is characters 0 to 6. The text must be at least
	 * start + offset long, or setSpan throws IndexOutOfBoundsException.
	 */
	private SpannableStringBuilder applyColorSpan(TextView tv, int start, int offset, int color) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv.getText().toString());
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
		spannableStringBuilder.setSpan(colorSpan, start, start + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableStringBuilder;
	}

}
