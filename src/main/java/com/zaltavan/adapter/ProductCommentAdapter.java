/*
 * Shows one row per product comment: a masked author name, the rating, the text, the post date and
 * up to two reply lines. getView reuses a CommentViewHolder kept as the row's tag and masks the
 * username. For each non-empty reply it adds a bracketed label and colours that label with the
 * title_bgcolor resource taken from the activity. A reply view is hidden when its reply is empty,
 * so a recycled row never keeps another comment's reply.
 */
package com.zaltavan.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.CommentActivity;
import com.elvolix.common.model.Comment;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;

public class ProductCommentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<Comment> comments;
	private boolean isAnonymous;
	private CommentActivity activity;

	public ProductCommentAdapter(CommentActivity activity,boolean isAnonymous,ArrayList<Comment> comments) {
		this.activity=activity;
		this.inflater = LayoutInflater.from(this.activity);
		this.isAnonymous=isAnonymous;
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return this.comments.size();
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

		CommentViewHolder commentViewHolder = null;
		if (null == convertView) {
			// Inflating against the parent with attachToRoot false applies the layout root's
			// parameters for this list without adding the row to it.
			convertView = inflater.inflate(R.layout.comment_text, parent, false);
			commentViewHolder = new CommentViewHolder(convertView);
			convertView.setTag(commentViewHolder);
		} else {
			commentViewHolder = (CommentViewHolder) convertView.getTag();
		}
		Comment comment = this.comments.get(position);
		String nickname="";
		// Masks the name by its length. Two characters keep the first plus one star, so "ab"
		// becomes "a*". An empty name becomes four stars. Any other length keeps the first and
		// last characters around two stars, so "abcde" becomes "a**e" and "a" becomes "a**a". A
		// null username throws here.
		if(comment.username.length()==2){//两个字
			nickname=comment.username.substring(0, 1)+"*";
		}else if(comment.username.length()==0){//未填写
			nickname="****";
		}else{
			nickname=comment.username.substring(0, 1)+"**"+comment.username.substring(comment.username.length()-1, comment.username.length());
		}
		commentViewHolder.username.setText(nickname);
		commentViewHolder.score.setRating(comment.productGrade);
		commentViewHolder.content.setText(comment.content);
		// An empty date sets empty text, so a recycled row does not keep the previous comment's
		// date.
		if(!StringUtils.isEmpty(comment.postDate)){
			commentViewHolder.createDate.setText(comment.postDate);
		}else{
			commentViewHolder.createDate.setText("");
		}
		if(!StringUtils.isEmpty(comment.yaoReplay)){
			commentViewHolder.yaoReply.setVisibility(View.VISIBLE);
			// The bracketed label plus the full-width colon is seven characters, exactly the range
			// highlighted on the next line. The trailing space stays uncoloured.
			commentViewHolder.yaoReply.setText("[1姐回复]： "+ comment.yaoReplay);
			commentViewHolder.yaoReply.setText(highlightText(commentViewHolder.yaoReply, 0, 7, activity.getResources().getColor(R.color.title_bgcolor)));
		}else{
			commentViewHolder.yaoReply.setVisibility(View.GONE);
		}
		
		if(!StringUtils.isEmpty(comment.venderReplay)){
			commentViewHolder.venderReply.setVisibility(View.VISIBLE);
			commentViewHolder.venderReply.setText("[商家回复]： "+comment.venderReplay);
			commentViewHolder.venderReply.setText(highlightText(commentViewHolder.venderReply, 0, 7, activity.getResources().getColor(R.color.title_bgcolor)));
		}else{
			commentViewHolder.venderReply.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	private class CommentViewHolder {
		private TextView username;
		private RatingBar score;
		private TextView content;
		private TextView createDate;
		private TextView yaoReply;
		private TextView venderReply;

		public CommentViewHolder(View convertView) {
			this.username = (TextView) convertView
					.findViewById(R.id.comment_username);
			this.score = (RatingBar) convertView
					.findViewById(R.id.comment_score);
			this.content = (TextView) convertView
					.findViewById(R.id.comment_content);
			this.createDate = (TextView) convertView
					.findViewById(R.id.comment_createdate);
			this.yaoReply=(TextView)convertView.findViewById(R.id.yao_reply);
			this.venderReply=(TextView)convertView.findViewById(R.id.vender_reply);
		}

	}
	
	/**  
	 * 设置TextView中指定文字的颜色
	 */
	private SpannableStringBuilder highlightText(TextView textView, int start, int count, int color) {
        // Copies the view's current text as plain characters and adds one foreground colour span
        // over [start, start+count). A range past the end of the text makes setSpan throw.
        SpannableStringBuilder stylable = new SpannableStringBuilder(textView.getText().toString());
        stylable.setSpan(new ForegroundColorSpan(color), start, start + count,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stylable;
	}
	
	
}
