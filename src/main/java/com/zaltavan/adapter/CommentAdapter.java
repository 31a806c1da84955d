/*
 * Renders a list of Review objects as rows built from the comment_text layout. Each row's
 * CommentViewHolder is stored as the view tag and reused when Android hands back a recycled view.
 * For each review it shows the rating and content, and a line with a colored label prefix for each
 * non-empty reply. The release date block appears only when a date is present. A malicious-comment
 * notice appears when flagged, and taps on its rule link go straight to the owning
 * AddCommentActivity. The caller's list is read directly, so getCount and getView see whatever it
 * holds at call time.
 */
package com.zaltavan.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.AddCommentActivity;
import com.elvolix.common.model.Review;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount and getView index into it directly, so it must not
     * be null.
     */
    private ArrayList<Review> comments;
    private LayoutInflater inflater;

    /**
     * Supplies resources and is registered as the rule link's click listener, so
     * AddCommentActivity has to implement View.OnClickListener for this to compile.
     */
    private AddCommentActivity activity;

    public CommentAdapter(AddCommentActivity activity,
                          ArrayList<Review> comments) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the Review; a caller that wants the review must
        // index the list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Review item = comments.get(position);
        CommentViewHolder holder = null;
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the row; the holder kept as tag lets recycled rows skip every
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.comment_text, parent, false);
            holder = new CommentViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // Both reply branches set visibility in each case because a recycled row may still show
        // the previous review's reply. The span runs from 0 to the prefix length, so only the
        // label is colored and the reply text keeps the default color.
        if (!StringUtils.isEmpty(item.yaoReplay)) {
            SpannableString strs = new SpannableString("[1姐回复]:" + item.yaoReplay);
            holder.yaoReply.setVisibility(View.VISIBLE);
            strs.setSpan(
                    (new ForegroundColorSpan(activity.getResources().getColor(
                            R.color.title_bgcolor))), 0, "[1姐回复]:".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.yaoReply.setText(strs);
            holder.yaoReply.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.yaoReply.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.venderReply)) {
            SpannableString strs = new SpannableString("[商家回复]:" + item.venderReply);
            holder.vendorReply.setVisibility(View.VISIBLE);
            strs.setSpan(
                    (new ForegroundColorSpan(activity.getResources().getColor(
                            R.color.title_bgcolor))), 0, "[商家回复]:".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.vendorReply.setText(strs);
            holder.vendorReply.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.vendorReply.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the name's space in the layout, unlike GONE.
        holder.username.setVisibility(View.INVISIBLE);
        holder.score.setRating(item.grade);
        holder.content.setText(item.content);
        // With a null or empty date the text view keeps what a recycled row held, but the next
        // check hides infoLayout in exactly that same case.
        if (item.releaseDate != null && !"".equals(item.releaseDate)) {
            holder.createDate.setText(item.releaseDate);
        }

        if (item.releaseDate != null && !"".equals(item.releaseDate)) {
            holder.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.infoLayout.setVisibility(View.GONE);
        }

        // isMalice is compared as the integer 1 here; any other value hides the notice.
        if (item.isMalice == 1) {
            holder.spiteCommentLayout.setVisibility(View.VISIBLE);
            holder.spiteCommentRule.setOnClickListener(activity);
        } else {
            holder.spiteCommentLayout.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Looks up each child view once per inflated row; getView reads the fields directly.
     */
    private class CommentViewHolder {
        private TextView username;
        private RatingBar score;
        private TextView content;
        private TextView createDate;
        private TextView yaoReply;
        private TextView vendorReply;

        private RelativeLayout spiteCommentLayout;
        private TextView spiteCommentRule;
        private RelativeLayout infoLayout;


        public CommentViewHolder(View convertView) {
            username = (TextView) convertView
                    .findViewById(R.id.comment_username);
            score = (RatingBar) convertView.findViewById(R.id.comment_score);
            content = (TextView) convertView.findViewById(R.id.comment_content);
            createDate = (TextView) convertView
                    .findViewById(R.id.comment_createdate);
            yaoReply = (TextView) convertView.findViewById(R.id.yao_reply);
            vendorReply = (TextView) convertView.findViewById(R.id.vender_reply);

            spiteCommentLayout = (RelativeLayout) convertView.findViewById(R.id.spite_comment_layout);
            spiteCommentRule = (TextView) convertView.findViewById(R.id.spite_comment_rule);
            infoLayout = (RelativeLayout) convertView.findViewById(R.id.info_layout);
        }
    }

}
