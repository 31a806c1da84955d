/*
 * Shows the goods of one order as a stacked list. onCreate reads the serialized Logistics order,
 * its id and a position from the launching Intent, then fillProductViews inflates one row per item
 * into a LinearLayout and sums the quantities for the footer. Every row and its add-to-cart icon
 * share one click listener, which gets the item as the view tag and a clicktype tag of 0 for the
 * icon or 1 for the row. The back key first closes the inherited floating layout before normal
 * back handling.
 */
package com.zaltavan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.Logistics.OrderProduct;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

/**
 * 订单商品明细
 */
public class OrderProductDetailActvity extends BaseConsultPharmacistActivity {

    private int                  position;

    private Logistics vo;

    private TextView             orderIdView;
    private TextView             totalPriceLabel;

    private TextView             totalPriceView;
    private TextView             totalNumView;

    private LinearLayout         productContainer;
    private LayoutInflater       inflater;

    private String orderId;

    private View.OnClickListener itemClickListener = new OrderProductDetailClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_RESIZE the window shrinks when the soft keyboard opens, so the content is
        // resized rather than covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTitle("商品明细");
        setBarStyle(-1, -1, 0);

        vo=(Logistics)getIntent().getSerializableExtra("orderVO");
        position = getIntent().getIntExtra("position", 0);
        // The order number shown at the top comes from this separate "orderid" extra, not from the
        // Logistics object.
        orderId=getIntent().getStringExtra("orderid");

        inflater = LayoutInflater.from(this);
        fillProductViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_product_detail;
    }

    private void fillProductViews() {
        orderIdView = (TextView) findViewById(R.id.order_detail_id);
        totalPriceLabel = (TextView) findViewById(R.id.order_detail_product_total_price);
        // With no Logistics extra the page keeps the layout's default texts and lists no items.
        if (vo != null) {
            orderIdView.setText("订单号：" + orderId);
            totalPriceLabel.setText("商品金额：");
        }

        if(vo!=null){

            totalPriceView = (TextView)findViewById(R.id.order_product_detail_total_price_tv);
            // The total is the order's own totalPrice, formatted as it is; it is not recomputed
            // from the unit prices of the rows.
            totalPriceView.setText(PriceFormatter.format(vo.totalPrice));
            totalNumView = (TextView)findViewById(R.id.order_product_detail_total_num_tv);


            productContainer=(LinearLayout)findViewById(R.id.order_product_detail_product_linear);
            // Clears whatever the layout put in the container, so only the rows inflated below
            // remain.
            productContainer.removeAllViews();

            //计算共几件商品
            int totalnum=0;
            List<OrderProduct> products=vo.items;
            for (OrderProduct op:products) {
                // The row is inflated without a parent, so its root layout_ attributes are dropped
                // and addView gives it the container's default parameters.
                View detailItem=inflater.inflate(R.layout.order_product_detail_item, null);
                //获取组件
                ImageView orderProductImageView=(ImageView)detailItem.findViewById(R.id.order_product_imageview);
                TextView orderProductNameTextView=(TextView)detailItem.findViewById(R.id.order_product_name_textview);
                TextView orderProductNumTextView=(TextView)detailItem.findViewById(R.id.order_product_num_textview);
                TextView orderProductPriceTextView=(TextView)detailItem.findViewById(R.id.order_product_price_textview);
                ImageView addCartImageView=(ImageView)detailItem.findViewById(R.id.order_product_addcart_imageview);

                ImageLoader.load(this, op.getDisplayName(), orderProductImageView);
                orderProductNameTextView.setText(op.spec);
                orderProductPriceTextView.setText("单价："+PriceFormatter.format(op.price));
                orderProductNumTextView.setText("共" + op.quantity + "件");
                // Running count for the footer. For example, items with quantities 2 and 3 give
                // "共5件", while each row still shows its own count.
                totalnum=totalnum+op.quantity;

                //设置addCart监听
                addCartImageView.setTag(op);
                // clicktype 0 marks the add-to-cart icon and the row below uses 1, so the one
                // shared listener can tell the two clicks apart.
                addCartImageView.setTag(R.id.clicktype, 0);
                addCartImageView.setOnClickListener(itemClickListener);

                //设置detailItem监听
                detailItem.setTag(op);
                detailItem.setTag(R.id.clicktype, 1);
                detailItem.setOnClickListener(itemClickListener);

                productContainer.addView(detailItem);
            }

            //设置共几件商品
            totalNumView.setText("共"+totalnum+"件");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first dismisses the visible floating layout with its hide animation, closes the
        // keyboard and consumes the key. Only when the layout is already gone does the base class
        // handle back.
        if (keyCode == KeyEvent.KEYCODE_BACK && View.GONE != floatLayout.getVisibility()) {
            floatLayout.startAnimation(hideAnimation);
            floatLayout.setVisibility(View.GONE);
            inputMethodManager.hideSoftInputFromWindow(floatLayout.getApplicationWindowToken(), 0);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
