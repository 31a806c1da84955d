/*
 * Shows ProductCommentItem rows, each with a product image, name, an optional malicious-comment
 * notice and one of three buttons picked from isCanModify. Every clickable part gets a fresh small
 * listener object holding this adapter and the row's item. On click it calls the shared
 * CommentActionListener with a fixed action code: 1 show, 2 comment, 4 image, 5 rule link, 6
 * alter. The caller's list is used by reference. The listener field is package-private so those
 * listener classes can reach it.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductCommentItem;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class CommentListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String orderNoText;
    /**
     * Held by reference; getCount and getView read it directly, so it must not be null.
     */
    private ArrayList<ProductCommentItem> items;
    private Context context;

    /**
     * Read by every listener class at click time without a check, so it must be set to a non-null
     * listener.
     */
    CommentActionListener listener;

    public CommentListAdapter(Context context,
                              ArrayList<ProductCommentItem> items, CommentActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.orderNoText = context.getString(R.string.myyiyao_orderno);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the ProductCommentItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentListViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.comment_list_item_new, null);
            holder = new CommentListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentListViewHolder) convertView.getTag();
            // resetButtons hides the show button and disables clicks on the show and comment
            // buttons; the branch below re-enables only the button it makes visible.
            holder.resetButtons(convertView);
        }
        final ProductCommentItem item = items.get(position);
        // A new listener per bind ties the click to this position's item, so a recycled row never
        // reports the item it showed before.
        holder.imageLayout.setOnClickListener(new ImageClickListener(this, item));
        holder.productName.setText(item.goodsName);
        // goodsType 16 gets the bundled icon_prescription drawable; every other type loads
        // mainImage6 through ImageLoader.
        if (item.goodsType == 16) {
            holder.image.setImageResource(R.drawable.icon_prescription);
        } else {
            ImageLoader.display(context, item.mainImage6, holder.image);
        }

        // The string "1" shows the notice and wires the rule link to action 5; null or any other
        // value hides it, since equals is called on the constant.
        if ("1".equals(item.isMalice)) {
            holder.spiteCommentLayout.setVisibility(View.VISIBLE);
            holder.spiteCommentRule.setOnClickListener(new SpiteCommentClickListener(this, item));
        } else {
            holder.spiteCommentLayout.setVisibility(View.GONE);
        }

        // "0" shows the show-comment button (action 1), "1" the alter button (action 6), and
        // anything else, null included, the comment button (action 2). Each branch sets all three
        // visibilities so no button from a recycled row stays visible.
        if ("0".equals(item.isCanModify)) {
            holder.showCommentButton.setVisibility(View.VISIBLE);
            holder.commentButton.setVisibility(View.GONE);
            holder.alterCommentButton.setVisibility(View.GONE);
            holder.showCommentButton.setClickable(true);
            holder.showCommentButton.setOnClickListener(new ShowCommentClickListener(this, item));
        } else if ("1".equals(item.isCanModify)) {
            holder.showCommentButton.setVisibility(View.GONE);
            holder.commentButton.setVisibility(View.GONE);
            holder.alterCommentButton.setVisibility(View.VISIBLE);
            holder.alterCommentButton.setClickable(true);
            holder.alterCommentButton.setOnClickListener(new AlterCommentClickListener(this, item));
        } else {
            holder.commentButton.setVisibility(View.VISIBLE);
            holder.showCommentButton.setVisibility(View.GONE);
            holder.alterCommentButton.setVisibility(View.GONE);
            holder.commentButton.setClickable(true);
            holder.commentButton.setOnClickListener(new CommentClickListener(this, item));
        }
        return convertView;
    }

    public interface CommentActionListener {
        /**
         * action is one of the fixed codes sent by the listener classes, paired with the tapped
         * row's item.
         */
        public void onAction(int action, ProductCommentItem item);
    }

    private class CommentListViewHolder {
        ImageView image;
        TextView productName;
        Button commentButton;
        Button alterCommentButton;
        RelativeLayout imageLayout;
        Button showCommentButton;

        LinearLayout spiteCommentLayout;
        TextView spiteCommentRule;

        CommentListViewHolder(View convertView) {
            image = (ImageView) convertView
                    .findViewById(R.id.type_uncomment_list_imageview);
            productName = (TextView) convertView
                    .findViewById(R.id.mane_product_comment);
            commentButton = (Button) convertView
                    .findViewById(R.id.comment_button);
            alterCommentButton = (Button) convertView
                    .findViewById(R.id.alter_comment_button);
            imageLayout = (RelativeLayout) convertView
                    .findViewById(R.id.listimage_layout);
            showCommentButton = (Button) convertView
                    .findViewById(R.id.show_comment_button);


            spiteCommentLayout = (LinearLayout) convertView.findViewById(R.id.spite_comment_layout);
            spiteCommentRule = (TextView) convertView.findViewById(R.id.spite_comment_rule);
        }

        /**
         * Leaves alterCommentButton untouched; getView sets its visibility in every branch.
         */
        void resetButtons(View convertView) {
            showCommentButton.setVisibility(View.GONE);
            showCommentButton.setClickable(false);
            commentButton.setVisibility(View.VISIBLE);
            commentButton.setClickable(false);
        }
    }

}
