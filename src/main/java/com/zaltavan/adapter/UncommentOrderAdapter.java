/*
 * Renders UserCommentOrder rows with the order number, price, status text and date. A row then
 * shows either one product with its name and image, or a horizontal strip of thumbnails for
 * several products. Each bind starts with OrderViewHolder.reset to clear buttons and listeners
 * left by a recycled row, then fills in the data. Last, it attaches an UncommentOrderClickListener
 * that sends action code 4 and the order to the shared OrderActionListener. Products that
 * ProductEntry.isPrescriptionType reports as prescription type show a fixed drawable on white
 * instead of a loaded image. The caller's order list is used by reference.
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
import android.widget.TextView;

import com.pridatec.order.UserCommentOrder;
import com.pridatec.order.UserCommentOrderDetail;
import com.yiqjk.R;
import com.zaltavan.view.LazyScrollView;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UncommentOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; getCount and getView read it directly, so it must not be null.
     */
    private ArrayList<UserCommentOrder> orders;
    private LayoutInflater inflater;

    /**
     * A format pattern read once from resources; getView fills it with orderId through
     * String.format.
     */
    private String orderNoText;

    /**
     * Package-private so UncommentOrderClickListener can reach it; it must be set before any row
     * is tapped.
     */
    OrderActionListener itemListener;

    public UncommentOrderAdapter(Context context,
                                 ArrayList<UserCommentOrder> orders,
                                 OrderActionListener itemListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.orderNoText = context.getString(R.string.myyiyao_orderno);
        this.orders = orders;
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the order.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.myorder_list_uncomment_item, null);
            holder = new OrderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        // Runs for fresh and recycled holders alike. It hides the delete icon, the delay-pay block
        // and both buttons, and drops the row and pay listeners, so nothing from the previous
        // order carries over.
        holder.reset();

        final UserCommentOrder order = orders.get(position);

        order.getOrderDetailListSize();

        if (order != null) {

            holder.code.setText(String.format(orderNoText, order.orderId));
            holder.price.setText(PriceFormatter.format(order.orderPriceCount));
            holder.status.setText(Logistics.statusText(order
                    .getOrderStatus()));
            // Keeps the first 19 characters of the date string, so a 21-character value loses its
            // last two. A string shorter than 19 makes substring throw
            // StringIndexOutOfBoundsException.
            holder.createTime.setText(order.getOrderDate().substring(0, 19));

            // Shows the delay-pay block that reset just hid, while the pay button stays gone.
            holder.delayPayLayout.setVisibility(View.VISIBLE);
            holder.delayPayLayout.setVisibility(View.VISIBLE);
            holder.payNowButton.setVisibility(View.GONE);

            if (order.getOrderDetailList() != null) {

                // Exactly one product uses the single-product layout. Two or more, and an empty
                // list too, take the thumbnail branch, where an empty list leaves the strip with
                // no children.
                if (order.getOrderDetailList().size() == 1) {

                    holder.singleProductLayout.setVisibility(View.VISIBLE);
                    holder.moreProductLayout.setVisibility(View.GONE);
                    holder.productDescription.setVisibility(View.VISIBLE);
                    holder.productDescription.setText(order.orderDetailList.get(0).getGoodsName());

                    // goodsType arrives as a string. Null counts as "0" before parsing, and a
                    // non-numeric value makes Integer.parseInt throw NumberFormatException.
                    String goodsType = ((UserCommentOrderDetail) order.getOrderDetailList().get(0)).getGoodsType();
                    boolean isPrescription = ProductEntry.isPrescriptionType(
                            Integer.parseInt(goodsType == null ? "0" : goodsType));

                    if (isPrescription) {
                        holder.productDescription.setVisibility(View.GONE);
                        holder.productPreview.setImageResource(R.drawable.icon_prescription);
                        // 0xffffffff is opaque white in ARGB, giving the drawable a solid
                        // backdrop.
                        holder.productPreview.setBackgroundColor(0xffffffff);
                    } else {
                        // Visibility is set again because a recycled row may have had the
                        // description hidden by the prescription branch.
                        holder.productDescription.setVisibility(View.VISIBLE);
                        holder.productDescription
                                .setText(((UserCommentOrderDetail) order
                                        .getOrderDetailList().get(0)).goodsName);
                        ImageLoader
                                .display(context,
                                        ((UserCommentOrderDetail) order
                                                .getOrderDetailList().get(0))
                                                .getImg(), holder.productPreview);
                    }

                } else {
                    holder.singleProductLayout.setVisibility(View.GONE);
                    holder.moreProductLayout.setVisibility(View.VISIBLE);

                    fillPreviews(holder.productPreviews,
                            order.getOrderDetailList());
                }

            } else {
                // With no detail list, the row falls back to the single layout with an empty name
                // and the loading drawable as its image.
                holder.singleProductLayout.setVisibility(View.VISIBLE);
                holder.moreProductLayout.setVisibility(View.GONE);

                holder.productDescription.setVisibility(View.VISIBLE);
                holder.productDescription.setText("");
                holder.productPreview
                        .setImageResource(R.drawable.im_default_loading);
            }

        }

        // Set after reset cleared the old listener; the new one captures this row's order, which
        // is passed along as is even when null.
        holder.detailInfoLayout.setOnClickListener(new UncommentOrderClickListener(this, order));

        return convertView;
    }


    public interface OrderActionListener {
        /**
         * Receives the action code and the tapped row's order.
         */
        public void onAction(int action, UserCommentOrder order);
    }

    /**
     * Looks up every view once per inflated row; the constructor also hides the pay and logistics
     * buttons.
     */
    private class OrderViewHolder {
        TextView code;
        TextView price;
        TextView status;
        TextView createTime;

        ImageView delIcon;
        LinearLayout delayPayLayout;
        TextView packageText;
        Button payNowButton;
        Button showLogisticsButton;
        Button commentButton;

        ImageView productPreview;
        TextView productDescription;
        LazyScrollView productPreviews;
        LinearLayout singleProductLayout;
        LinearLayout moreProductLayout;

        LinearLayout detailInfoLayout;

        public OrderViewHolder(View convertView) {
            code = (TextView) convertView.findViewById(R.id.myorder_code);
            price = (TextView) convertView.findViewById(R.id.myorder_price);
            status = (TextView) convertView.findViewById(R.id.myorder_status);
            createTime = (TextView) convertView
                    .findViewById(R.id.myorder_createtime);
            delIcon = (ImageView) convertView
                    .findViewById(R.id.order_del_btn_iv_id);

            delayPayLayout = (LinearLayout) convertView
                    .findViewById(R.id.myyiyao_order_delay_pay_ll_id);
            packageText = (TextView) convertView
                    .findViewById(R.id.myorder_package);
            payNowButton = (Button) convertView
                    .findViewById(R.id.btn_pay_immediately);
            showLogisticsButton = (Button) convertView
                    .findViewById(R.id.btn_pay_show_logistics);
            commentButton = (Button) convertView
                    .findViewById(R.id.btn_comment_show);

            payNowButton.setVisibility(View.GONE);
            showLogisticsButton.setVisibility(View.GONE);

            productPreview = (ImageView) convertView
                    .findViewById(R.id.product_preview);
            productDescription = (TextView) convertView
                    .findViewById(R.id.produect_description);
            productPreviews = (LazyScrollView) convertView
                    .findViewById(R.id.product_previews);
            singleProductLayout = (LinearLayout) convertView
                    .findViewById(R.id.single_product_layout);
            moreProductLayout = (LinearLayout) convertView
                    .findViewById(R.id.more_product_layout);

            detailInfoLayout = (LinearLayout) convertView.findViewById(R.id.myorder_orderdetail_info_ll_id);
        }

        public void reset() {
            delIcon.setVisibility(View.GONE);
            delayPayLayout.setVisibility(View.GONE);
            payNowButton.setVisibility(View.GONE);
            showLogisticsButton.setVisibility(View.GONE);

            detailInfoLayout.setOnClickListener(null);
            payNowButton.setOnClickListener(null);
        }
    }

    /**
     * Rebuilds the thumbnail strip from scratch. removeAllViews runs first so a recycled row drops
     * the previous order's thumbnails, then each product adds one inflated image item. Each item
     * gets a 10 px right margin, since setMargins takes pixels; three products give three
     * children, each followed by a 10 px gap.
     */
    private void fillPreviews(LazyScrollView layout,
                              List<UserCommentOrderDetail> products) {
        LinearLayout viewGroup = (LinearLayout) layout
                .findViewById(R.id.product_previews_content);
        viewGroup.removeAllViews();
        for (UserCommentOrderDetail product : products) {
            ViewGroup viewItem = (ViewGroup) inflater.inflate(
                    R.layout.package_tracks_item_goods_img, null);
            ImageView image = (ImageView) viewItem
                    .findViewById(R.id.productdetail_interested_image);

            // The "0" default is written back into the product object, so a null goodsType is
            // replaced on the model itself, not only for this check.
            product.goodsType = (product.goodsType == null ? "0" : product.goodsType);
            if (ProductEntry.isPrescriptionType(Integer.parseInt(product.goodsType))) {
                image.setImageResource(R.drawable.icon_prescription);
                image.setBackgroundColor(0xffffffff);
            } else {
                ImageLoader.display(context, product.getImg(), image);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 0);
            viewGroup.addView(viewItem, params);
        }
        layout.getView();
    }

}
