/*
 * Renders Logistics orders as list rows and decides per order which action buttons appear. getView
 * recycles a row's OrderViewHolder and calls resetViews. It then rebinds the header text, the
 * logistics, receive, pay and cancel buttons, a pay countdown and the product area, creating new
 * listeners that capture the order on each bind. Most listeners forward to the shared
 * OrderActionHandler with an integer code; the receive button goes through the OrderActionListener
 * set by setActivityListener. OrderCountdownListener changes the order's payStatus and calls
 * notifyDataSetChanged.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.OrderActivity;
import com.zaltavan.view.LazyScrollView;
import com.zaltavan.widget.TimeTextView;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.OrderActionHandler;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Logistics> orders;
    private String orderNoFormat;

    /**
     * Shared with the listener classes in this package, which call handle with an order and an
     * action code.
     */
    OrderActionHandler actionHandler;

    public OrderAdapter(Context context, ArrayList<Logistics> orders, OrderActivity.OrderStatus dataSource,
                        OrderActionHandler handler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Format string with a placeholder that getView fills through String.format.
        orderNoFormat = context.getString(R.string.myyiyao_orderno);

        this.orders = orders;
        actionHandler = handler;
        activityListener = dataSource;
    }

    public void setOrderStatus(OrderActivity.OrderStatus status) {
        activityListener = status;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int arg0) {
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        OrderViewHolder holder = null;
        Logistics data = orders.get(arg0);

        // The holder is attached as the tag only when the row is first inflated; a recycled row
        // keeps the tag it already has.
        if (arg1 == null) {
            arg1 = inflater.inflate(R.layout.myorder_list_item, null);
            holder = new OrderViewHolder(arg1);
            arg1.setTag(holder);
        } else {
            holder = (OrderViewHolder) arg1.getTag();
        }

        // Clears visibilities and click listeners that a previous order may have left on a
        // recycled row; with null data the row is returned in this reset state.
        holder.resetViews();

        // 订单号
        if (data != null) {
            orderNoFormat = context.getString(R.string.myyiyao_orderno);
            // The order's payType is the value that fills the order-number placeholder.
            holder.codeView.setText(String.format(orderNoFormat, data.payType));
            holder.statusView.setText(Logistics.statusText(data.payStatus));
            holder.createTimeView.setText(PriceFormatter.formatDate(data.createTime, "yyyy-MM-dd HH:mm:ss"));

            // 有物流信息时显示查看物流按钮
            if(data.deliveryStatus == 1) {
                // Each button is set visible or hidden explicitly, because a recycled row may
                // carry the opposite state; a new listener captures this row's order.
                holder.showLogisticsButton.setVisibility(View.VISIBLE);
                holder.showLogisticsButton.setOnClickListener(new OrderFirstButtonListener(this, data));
            } else {
                holder.showLogisticsButton.setVisibility(View.GONE);
            }
            //状态为3时显示‘收货’按钮
            if (data.payStatus == 3) {
                // The receive button follows the same pattern, but only payStatus 3 shows it.
                holder.receiveButton.setVisibility(View.VISIBLE);
                holder.receiveButton.setOnClickListener(new OrderSecondButtonListener(this, data));
            } else {
                holder.receiveButton.setVisibility(View.GONE);
            }

            // 支付相关部分
            if (data.isUnpaid()) {
                // Unpaid orders always get the pay button, and also a countdown when timestamp is
                // positive; timestamp is treated as milliseconds left.
                long timeLeft = data.timestamp;
                if (timeLeft > 0) {
                    holder.countdownView.setVisibility(View.VISIBLE);

                    // Formatting the remaining milliseconds as a time of day splits them into
                    // hours, minutes and seconds. Subtracting the default zone's raw offset
                    // cancels the shift SimpleDateFormat applies for that zone. For example,
                    // 3,723,000 ms formats as "01:02:03", so setTimes receives {1, 2, 3}.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                    String countDown = format.format(timeLeft - TimeZone.getDefault().getRawOffset());
                    String[] countDownArray = countDown.split(":");
                    holder.countdownView.setTimes(new long[]{Long.valueOf(countDownArray[0]),
                            Long.valueOf(countDownArray[1]),
                            Long.valueOf(countDownArray[2])});
                    // A recycled countdown that is already running keeps running with the new
                    // times instead of being started again.
                    if (!holder.countdownView.isRunning()) {
                        holder.countdownView.run();
                    }

                    // The end listener is replaced on each bind so it refers to this row's order;
                    // clearing it in the else branch keeps a recycled row from finishing on behalf
                    // of an earlier order.
                    holder.countdownView.setTimeEndListener(new OrderCountdownListener(this, holder, data));
                } else {
                    holder.countdownView.setTimeEndListener(null);
                    holder.countdownView.setVisibility(View.GONE);
                }

                holder.payNowButton.setVisibility(View.VISIBLE);
                // payType is also kept as the pay button's tag.
                holder.payNowButton.setTag(data.payType);
                //点击立即支付
                holder.payNowButton.setOnClickListener(new OrderPayListener(this, data));
            } else {
                holder.countdownView.setVisibility(View.GONE);
                holder.payNowButton.setVisibility(View.GONE);
            }

            if (data.isCancelable()) {
                holder.cancelButton.setText("取消订单");
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setOnClickListener(new OrderCancelListener(this, data));
            } else {
                holder.cancelButton.setVisibility(View.GONE);
            }

            // The action-button container is shown only if at least one of the four buttons ended
            // up visible, so this check must run after all of them are decided.
            if (holder.cancelButton.getVisibility() == View.VISIBLE
                    || holder.receiveButton.getVisibility() == View.VISIBLE
                    || holder.payNowButton.getVisibility() == View.VISIBLE
                    || holder.showLogisticsButton.getVisibility() == View.VISIBLE) {
                holder.delayPayLayout.setVisibility(View.VISIBLE);
            } else {
                holder.delayPayLayout.setVisibility(View.GONE);
            }

            // 产品详情部分
            bindOrderDetails(holder, data);

            // 订单详情Layout点击
            holder.orderInfoLayout.setOnClickListener(new OrderDetailListener(this, data));
        }

        return arg1;
    }

    // 填充多个商品缩略图
    private void populatePreviews(LazyScrollView previews, ArrayList<Logistics.OrderProduct> contents) {
        // Rebuilds the thumbnail strip on every bind, so thumbnails from a previous order on a
        // recycled row are removed. Prescription-type products show a fixed icon on white instead
        // of a loaded image. Each thumbnail gets a 10-pixel right margin.
        LinearLayout previewContent = (LinearLayout)previews.findViewById(R.id.product_previews_content);
        previewContent.removeAllViews();

        for(Logistics.OrderProduct orderProduct : contents) {
            //图片
            ViewGroup product = (ViewGroup)inflater.inflate(R.layout.package_tracks_item_goods_img,null);
            ImageView image = (ImageView)product.findViewById(R.id.productdetail_interested_image);
            //处方药的话，展示默认的处方图片
            if (ProductEntry.isPrescriptionType(orderProduct.type)) {
                image.setImageResource(R.drawable.icon_prescription);
                image.setBackgroundColor(Color.WHITE);
            } else {
                //加载缩略图
                ImageLoader.load(context, orderProduct.url, image);
            }

            //控制布局宽度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 0);
            previewContent.addView(product, params);
        }

        previews.getView();
    }

    // 订单操作回调接口
    public static interface OrderActionListener {
        //订单操作
        public void onOrderAction(String orderId, int status, Logistics data);
    }

    /**
     * Caches the row's widgets, so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class OrderViewHolder {
        TextView codeView;
        TextView statusView;
        TextView createTimeView;
        TimeTextView countdownView;     //订单倒数计时
        LinearLayout delayPayLayout;    //订单操作按钮
        Button payNowButton;            //支付Button
        Button receiveButton;           //收货Button
        Button showLogisticsButton;     //查看物流Button
        Button cancelButton;            //取消Button

        // 商品详情
        ImageView productImage;
        TextView descriptionView;
        LazyScrollView productPreviews;
        LinearLayout singleProductLayout;
        LinearLayout moreProductLayout;
        LinearLayout  orderInfoLayout;
        LinearLayout unfinishLayout;
        LinearLayout finishLayout;
        //商品总计价格
        TextView priceView;

        public OrderViewHolder(View view) {
            codeView = (TextView) view.findViewById(R.id.myorder_code);
            statusView = (TextView) view.findViewById(R.id.myorder_status);
            createTimeView = (TextView) view.findViewById(R.id.myorder_createtime);
            countdownView = (TimeTextView) view.findViewById(R.id.tv_time_left_to_pay);
            delayPayLayout = (LinearLayout) view.findViewById(R.id.myyiyao_order_delay_pay_ll_id);
            payNowButton = (Button) view.findViewById(R.id.btn_pay_immediately);
            receiveButton = (Button) view.findViewById(R.id.btn_receive_goods);
            showLogisticsButton = (Button) view.findViewById(R.id.btn_pay_show_logistics);
            cancelButton = (Button) view.findViewById(R.id.order_cancel_btn);

            productImage = (ImageView) view.findViewById(R.id.product_preview);
            descriptionView = (TextView) view.findViewById(R.id.produect_description);
            productPreviews = (LazyScrollView) view.findViewById(R.id.product_previews);
            singleProductLayout = (LinearLayout) view.findViewById(R.id.single_product_layout);
            moreProductLayout = (LinearLayout) view.findViewById(R.id.more_product_layout);
            orderInfoLayout = (LinearLayout) view.findViewById(R.id.myorder_orderdetail_info_ll_id);

            unfinishLayout = (LinearLayout)view.findViewById(R.id.product_layout_unfinish);
            finishLayout = (LinearLayout)view.findViewById(R.id.product_layout_finish);
            priceView = (TextView)view.findViewById(R.id.order_price_text);
        }

        /**
         * Hides the action container and the pay, cancel and logistics buttons, and removes the
         * detail and pay click listeners. receiveButton is left out because every non-null bind
         * sets its visibility.
         */
        public void resetViews() {
            // 重置一些用到的组件
            delayPayLayout.setVisibility(View.GONE);
            payNowButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            showLogisticsButton.setVisibility(View.GONE);

            orderInfoLayout.setOnClickListener(null);
            payNowButton.setOnClickListener(null);
        }
    }

    /**
     * Receives the receive-button action; it is assigned separately through setActivityListener,
     * not in the constructor.
     */
    OrderActionListener listener;
    private OrderActivity.OrderStatus activityListener;

    public void setActivityListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one product fills the single-product layout with its spec text and image. Any other
     * count, zero included, switches to the thumbnail strip. The price shown is always
     * discountPrice.
     */
    private void bindOrderDetails(OrderViewHolder holder, Logistics data) {
        ArrayList<Logistics.OrderProduct> product = data.products;
        if (product.size() == 1) {
            holder.singleProductLayout.setVisibility(View.VISIBLE);
            holder.moreProductLayout.setVisibility(View.GONE);
            Logistics.OrderProduct item = product.get(0);
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(item.spec);

            //加载图片
            ImageLoader.load(context, item.url, holder.productImage);
        } else {
            holder.singleProductLayout.setVisibility(View.GONE);
            holder.moreProductLayout.setVisibility(View.VISIBLE);

            populatePreviews(holder.productPreviews, data.products);
        }

        //价格
        holder.priceView.setText(PriceFormatter.formatPrice(data.discountPrice));
    }
}
