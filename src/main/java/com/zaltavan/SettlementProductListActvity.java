/*
 * Lists every product in one vendor's settlement, for logged-in users only. Guests are sent to
 * login and the screen closes. Otherwise onCreate reads the Vendor extra and flattens its item
 * groups into one list while summing quantities, then shows that total in the title's right slot
 * and fills the list through ProductAdapter. ProductAdapter reuses row views through a ViewHolder
 * stored as the view tag.
 */
package com.zaltavan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.adapter.BaseListAdapter;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.Vendor;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.action.ActionCallback;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SettlementProductListActvity extends MainActivity {
    /**
     * Counts units rather than rows, so two products with quantities 2 and 3 give 5.
     */
    private int totalCount = 0;
    private ListView listView;
    private ProductAdapter adapter;
    private List<ProductEntry> products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断用户是否已登陆
        if (!isLoggedIn()) {
            showToast("您还没有登录，请先登录");
            // The login flow gets this page's host as its target. The early return skips the steps
            // below, which need the Vendor extra.
            openPageOrLogin(R.string.host_settlement_product, (ActionCallback.CountInfo) null);
            finish();
            return;
        }

        // 设置标题
        showBackWithTitle(R.string.back);
        setTitleText("商品清单");

        // 取出数据
        readIntentExtras();
        // 设置界面
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settlement_product_list_layout;
    }

    @Override
    protected boolean isTitleBarVisible() {
        return false;
    }

    /** 取出上级界面传过来的值 */
    private void readIntentExtras() {
        Intent intent = getIntent();
        Vendor vendor = (Vendor) intent.getSerializableExtra("settlement_product_list");
        products = new ArrayList<ProductEntry>();

        // Groups and their products are walked in order, so the list keeps the vendor's grouping
        // order. The Vendor extra must be present, because its items are read directly.
        for (Vendor.ItemGroup group : vendor.getItems()) {
            for (ProductEntry p : group.getProducts()) {
                totalCount += p.quantity;
                products.add(p);
            }
        }
    }

    /** 设置界面 */
    private void initViews() {
        // 标题右按钮
        configureRight(-1, "共" + totalCount + "件", 0);
        // 设置右边按钮不可点击
        View v = findViewById(R.id.title_right_layout);
        // The count label is made unclickable so it does not act as a button; the null check
        // covers layouts that lack this view.
        if (v != null) v.setClickable(false);

        listView = (ListView) findViewById(R.id.settlement_product_list);
        adapter = new ProductAdapter(this, products);
        // Items reach the adapter through addItems.
        adapter.addItems(products);
        setupListFooter(listView, adapter);
    }

    private class ProductAdapter extends BaseListAdapter<ProductEntry> {

        public ProductAdapter(Context context, List<ProductEntry> products) {
            super(context);
        }

        @Override
        protected View getItemView(int index, View convertView, ViewGroup parent) {

            ViewHolder holder;
            ProductEntry product = (ProductEntry) getItem(index);

            // A new row is inflated and given a ViewHolder only when there is no view to recycle;
            // a recycled view returns its holder from the tag.
            if (convertView == null) {
                convertView = (View) inflater.inflate(R.layout.settlement_product_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ImageLoader.load(context, product.picture, holder.imageView);
            holder.productNameView.setText(product.productName);
            holder.productPriceView.setText(PriceFormatter.formatYuan(product.unitPrice));
            // The quantity is shown with an "x" prefix, so a quantity of 2 reads "x2".
            holder.productSizeView.setText("x" + product.quantity);

            return convertView;
        }

        private class ViewHolder {
            private ImageView imageView;
            private TextView productNameView;
            private TextView productPriceView;
            private TextView productSizeView;

            public ViewHolder(View convertView) {
                imageView = (ImageView) convertView.findViewById(R.id.image_view);
                productNameView = (TextView) convertView.findViewById(R.id.product_name_view);
                productPriceView = (TextView) convertView.findViewById(R.id.product_price_view);
                productSizeView = (TextView) convertView.findViewById(R.id.product_size_view);
            }
        }
    }
}
