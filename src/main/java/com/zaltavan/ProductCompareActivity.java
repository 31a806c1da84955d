/*
 * Compares the sellers of one product group. It reads the product name, image and group id from
 * the launching intent, fills a header, and requests business.compare with the current sortString.
 * The reply updates the header and a ListView. In that list, CompareListAdapter renders one row
 * per seller record, and each row contains a GridView fed by OtherProductAdapter. A sort tab
 * (ExpandTabViewForShop holding one SingleListTab) sits beside a seller-sort text, and clicking
 * that text resets sortString and reloads. onVerticalScroll keeps the order bar pinned to the top
 * once the content scrolls past it. Row clicks lead to openProductDetail.
 */
package com.zaltavan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.Statistics;
import com.yiqjk.R;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.MyScrollView;
import com.zaltavan.widget.tabview.ExpandTabViewForShop;
import com.zaltavan.widget.tabview.SingleListTab;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.TransactionRecord;
import com.elvolix.common.cart.parse.ProductDetailResponse;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductCompareActivity extends MainActivity implements MyScrollView.VerticalScrollListener {

    private ExpandTabViewForShop orderTabView;
    private View dimView;
    private String productName;
    private String productImgUrl;
    private int itemGroupId;
    private int extraId;

    private TextView titleView;
    private TextView productNameView;
    SimpleDraweeView productImageView;
    private TextView priceView;
    private TextView scoreView;
    private TextView commentView;
    private TextView sortBySellerView;
    /**
     * Sent with every loadPage and passed to the sort menu when it is built; clicking the
     * seller-sort text sets it back to empty.
     */
    String sortString = "";

    private SingleListTab tabMenu;

    /**
     * Kept parallel to tabTitles: initViews adds one title and setupTabs adds one content view, so
     * each list has one entry.
     */
    private List<View> tabViews = new ArrayList<View>();
    List<String> tabTitles = new ArrayList<String>();

    private ListView compareList;
    MyScrollView scrollView;
    private LinearLayout orderLayout;
    private LinearLayout orderLayoutTop;

    @Override
    protected int getLayoutId() {
        return R.layout.product_shop_compare_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureBackResId(-1,-1,0);
        // Extras must be read first, because initViews uses productName and productImgUrl and
        // loadPage uses itemGroupId.
        readIntentExtras();
        initDimView();
        initViews();

        // 加载页面
        loadPage(1);
    }
    @Override
    protected int getTitleLayoutId() {
        return R.layout.search_button;
    }
    private void initDimView() {
        dimView = findViewById(R.id.shop_dimView);
        dimView.getBackground().setAlpha(256);
        // The dim view starts hidden and is handed to the tab view in setupTabs.
        dimView.setVisibility(View.INVISIBLE);
    }

    private void setupTabs(ExpandTabViewForShop tabView) {
        tabView.setTitles(tabTitles);
        tabView.setTabChecked(true);
        tabView.addTabs(tabTitles);
        // tabMenu must exist before setTabContents, which takes its list height.
        tabMenu = createTabView(tabView);
        tabViews.add(tabMenu);
        tabView.setTabContents(tabTitles, tabViews,
                tabMenu.getListHeight());
        tabView.setTitles(tabTitles);
        tabView.setDimView(dimView);
        tabView.setTitlesSize(15.0F);

        // This depends on initViews having found sortBySellerView before it calls setupTabs. It
        // sets the seller text to the color used for value 0, as opposed to value 1, which a click
        // on that text applies.
        updateSortColor(0);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.products_title);
        titleView.setOnClickListener(this);
        productNameView = (TextView) findViewById(R.id.shop_product_name);
        productImageView = (SimpleDraweeView) findViewById(R.id.shop_product_img);
        priceView = (TextView) findViewById(R.id.shop_product_price);
        scoreView = (TextView) findViewById(R.id.shop_product_score);
        commentView = (TextView) findViewById(R.id.shop_product_comment);
        sortBySellerView = (TextView) findViewById(R.id.shop_sort_by_seller);
        sortBySellerView.setOnClickListener(this);

        titleView.setText(getResources().getString(R.string.search_title_hint));

        if (productName != null) {
            productNameView.setText(productName);
        }

        ImageLoader.load(this, productImgUrl, productImageView);
        // The single title is added before setupTabs, so the tab strip and its content list match
        // one to one.
        tabTitles.add("");
        orderTabView = (ExpandTabViewForShop) findViewById(R.id.shop_order_layout_top).findViewById(
                R.id.shop_order_by);
        setupTabs(orderTabView);
        compareList = (ListView) findViewById(R.id.shop_compare_list);

        scrollView = (MyScrollView) findViewById(R.id.shop_order_scrollView);
        orderLayout = (LinearLayout) findViewById(R.id.shop_order_layout);
        orderLayoutTop = (LinearLayout) findViewById(R.id.shop_order_layout_top);
        scrollView.setOnScrollListener(this);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ProductCompareLayoutListener(this));


    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        productName = intent.getStringExtra("product_name");
        productImgUrl = intent.getStringExtra("product_img");
        itemGroupId = intent.getIntExtra("item_group_id", 0);
        extraId = intent.getIntExtra("", 0);

    }

    private SingleListTab createTabView(ExpandTabViewForShop tabView) {
        String[] items = new String[]{"", "", "", ""};
        // Each id pairs by index with the entry at the same place in items; the current sortString
        // is passed in with them.
        String[] itemIds = new String[]{"0", "2", "3", "4"};
        SingleListTab view = new SingleListTab(getApplicationContext(),
                items, itemIds, sortString);
        view.setOnSelectListener(new CompareTabSelectListener(this, tabView));
        return view;
    }

    @Override
    public void onVerticalScroll(int scrollY) {
        // The bar sits at the larger of the scroll offset and orderLayout's own top. For example,
        // with orderLayout at 300, scrollY 120 leaves the bar at 300 in its normal place, while
        // scrollY 450 moves it to 450, keeping it at the visible top edge.
        int i = Math.max(scrollY, this.orderLayout.getTop());
        this.orderLayoutTop.layout(0, i, this.orderLayoutTop.getWidth(), i
                + this.orderLayoutTop.getHeight());
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.products_title:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("keyword", titleView.getText());
                // FLAG_ACTIVITY_SINGLE_TOP reuses a SearchActivity that is already on top instead
                // of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.shop_sort_by_seller:
                // Seller sort highlights this text, empties sortString, clears the tab's check and
                // selection, and then reloads.
                updateSortColor(1);
                sortString = "";
                orderTabView.setTabChecked(false);
                orderTabView.clearTabSelection();
                loadPage(1);
                break;
            default:
                // Ids not handled here go to the base class.
                super.onClick(view);
                break;
        }
    }

    /**
     * Caches a row's child views so recycled rows skip the lookups. hideExtraLabels resets the
     * four promo labels, because a recycled row keeps whatever an earlier record made visible.
     */
    private static class CompareViewHolder {
        SimpleDraweeView iconView;
        ImageView selfIconView;
        ImageView defaultIconView;
        TextView nameView;
        TextView zengLabel;
        TextView jianLabel;
        TextView huiLabel;
        TextView tuanLabel;
        TextView descriptionView;
        TextView priceView;
        TextView postPriceView;
        TextView scoreStateView;
        ImageView addButton;
        ImageView addGrayButton;
        GridView otherGrid;

        public void hideExtraLabels() {
            zengLabel.setVisibility(View.GONE);
            jianLabel.setVisibility(View.GONE);
            huiLabel.setVisibility(View.GONE);
            tuanLabel.setVisibility(View.GONE);
        }
    }

    class CompareListAdapter extends BaseAdapter {
        final ProductCompareActivity activity = ProductCompareActivity.this;
        private LayoutInflater inflater;
        /**
         * Both arrays are indexed by summary.index + 1, so index must be -1, 0 or 1 to stay within
         * their three slots.
         */
        private int[] scoreColors = new int[]{-6829748, -65536, -65536};
        private String[] scoreLabels = new String[]{"", "-", ""};
        private Context context;
        private ArrayList<TransactionRecord> products;

        CompareListAdapter(Context context, ArrayList<TransactionRecord> list) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.products = list;
        }

        public int getCount() {
            // A null list shows as an empty list.
            return this.products != null ? this.products.size() : 0;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0L;
        }

        public View getView(final int position, View contentView, ViewGroup parent) {
            final CompareViewHolder holder;
            SimpleDraweeView shoppingIcon;
            if (contentView == null) {
                holder = new CompareViewHolder();
                contentView = this.inflater.inflate(R.layout.shop_compare_layout,
                        parent, false);
                holder.iconView = (SimpleDraweeView) contentView
                        .findViewById(R.id.shop_image_icon);
                holder.selfIconView = (ImageView) contentView
                        .findViewById(R.id.shop_image_icon_self);
                holder.defaultIconView = (ImageView) contentView
                        .findViewById(R.id.shop_image_icon_default);
                holder.nameView = (TextView) contentView
                        .findViewById(R.id.shop_name_text);
                holder.zengLabel = (TextView) contentView
                        .findViewById(R.id.is_shop_product_zeng);
                holder.jianLabel = (TextView) contentView
                        .findViewById(R.id.is_shop_product_jian);
                holder.huiLabel = (TextView) contentView
                        .findViewById(R.id.is_shop_product_hui);
                holder.descriptionView = (TextView) contentView
                        .findViewById(R.id.shop_seller_description);
                holder.tuanLabel = (TextView) contentView
                        .findViewById(R.id.is_shop_product_tuan);
                holder.priceView = (TextView) contentView
                        .findViewById(R.id.is_shop_product_price);
                holder.scoreStateView = (TextView) contentView
                        .findViewById(R.id.shop_score_state);
                holder.postPriceView = (TextView) contentView
                        .findViewById(R.id.is_shop_product_post_price);
                holder.otherGrid = (GridView) contentView
                        .findViewById(R.id.other_gridview);
                holder.addButton = (ImageView) contentView
                        .findViewById(R.id.shop_compare_add_product);
                holder.addGrayButton = (ImageView) contentView
                        .findViewById(R.id.shop_compare_add_product_gray);
                contentView.setTag(holder);
            } else {
                holder = (CompareViewHolder) contentView.getTag();
            }
            // All labels are hidden first, and below only the ones whose flags match are shown
            // again, since the holder may carry a previous row's state.
            holder.hideExtraLabels();
            TransactionRecord record = this.products.get(position);
            shoppingIcon = holder.iconView;
            String payer = record.payer.trim();
            int payerLen = payer.length();
            // A non-blank trimmed payer is loaded into the icon; a blank one shows defaultIconView
            // instead.
            if (payerLen != 0) {
                holder.defaultIconView.setVisibility(View.GONE);
                shoppingIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(context, payer, shoppingIcon);
            } else {
                shoppingIcon.setVisibility(View.GONE);
                holder.defaultIconView.setVisibility(View.VISIBLE);
            }
            holder.nameView.setText(record.tradeNo);
            holder.priceView.setText(PriceFormatter.formatYuan(record.fee));

            double postFee = record.amount;
            // An amount of 0 or NaN shows the free-postage text; any other amount fills the
            // cart_fare_notice format with formatYuan of that amount.
            if ((postFee == 0.0D) || (Double.isNaN(postFee))) {
                holder.postPriceView.setText(getResources().getString(R.string.shop_free_postage));
            } else {
                holder.postPriceView.setText(String.format(
                        ProductCompareActivity.this.getResources().getString(R.string.cart_fare_notice),
                        PriceFormatter.formatYuan(postFee)));
            }
            if (record.method.equals("")) {
                holder.selfIconView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift between records.
                holder.selfIconView.setVisibility(View.INVISIBLE);
            }
            // 是否显示减
            if ((record.flags[0] == 1)
                    || (record.flags[1] == 1)) {
                // Value 1 in either of the first two flag slots shows this label, and value 3
                // shows zengLabel, so flags starting {1, 3} show both.
                holder.jianLabel.setVisibility(View.VISIBLE);
            }
            // 是否显示赠
            if ((record.flags[0] == 3)
                    || (record.flags[1] == 3)) {
                holder.zengLabel.setVisibility(View.VISIBLE);
            }
            // 团购
            if (record.flags[2] == 1) {
                holder.tuanLabel.setVisibility(View.VISIBLE);
            }
            // 会员惠
            if (record.flags[3] == 1) {
                holder.huiLabel.setVisibility(View.VISIBLE);
            }
            String description = record.channel;
            // The description appears only for status 1 records with non-empty channel text;
            // status 1 also hides the score line below.
            if ((!description.isEmpty())
                    && (record.status == 1)) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(description);
            } else {
                holder.descriptionView.setVisibility(View.GONE);
            }
            if (record.status == 1) {
                holder.scoreStateView.setVisibility(View.GONE);
            } else {
                holder.scoreStateView.setVisibility(View.VISIBLE);
                // The score line is HTML: a gray caption, then the ratio rounded to one decimal,
                // followed by the color and label chosen by summary.index + 1. For example, index
                // -1 uses scoreColors[0] and scoreLabels[0].
                String ret = new StringBuilder()
                        .append("<font color='#999999'>")
                        .append(getResources().getString(R.string.shop_score_text))
                        .append("</font> <font color='")
                        .append(this.scoreColors[(record.summary.index + 1)])
                        .append("'>")
                        .append(DiscountCalculator.round(record.summary.ratio, 1))
                        .append(" ").append(this.scoreLabels[(record.summary.index + 1)]).append("<font>").toString();
                holder.scoreStateView.setText(Html.fromHtml(ret));
            }
            // A positive id or type hides both add buttons. Otherwise count > 0 shows the active
            // button with a cart listener, and count of zero or less shows the gray one. For
            // example, id 0, type 0, count 5 shows addButton.
            if ((record.id > 0)
                    || (record.type > 0)) {
                holder.addButton.setVisibility(View.GONE);
                holder.addGrayButton.setVisibility(View.GONE);
            } else if (record.count > 0) {
                holder.addButton.setVisibility(View.VISIBLE);
                holder.addGrayButton.setVisibility(View.GONE);
                holder.addButton.setOnClickListener(new CompareAddToCartClickListener(this, record));
            } else {
                holder.addButton.setVisibility(View.GONE);
                holder.addGrayButton.setVisibility(View.VISIBLE);
            }
            OtherProductAdapter otherAdapter = new OtherProductAdapter(this.context,
                    record);
            if (otherAdapter.getCount() > 0) {
                // The vertical padding (in pixels) applies only when the record has items, so an
                // empty grid adds no height.
                holder.otherGrid.setPadding(0, 6, 0, 6);
            } else {
                holder.otherGrid.setPadding(0, 0, 0, 0);
            }
            holder.otherGrid.setAdapter(otherAdapter);
            // 跳转至商品页面
            contentView.setOnClickListener(new CompareItemClickListener(this, record));
            return contentView;
        }
    }

    /**
     * Lists a record's items in the row's grid. Each Attribute's name goes to ImageLoader.load and
     * its value becomes the caption. A null items list counts as zero.
     */
    class OtherProductAdapter extends BaseAdapter {
        final ProductCompareActivity activity = ProductCompareActivity.this;
        private Context context;
        private LayoutInflater inflater;
        TransactionRecord product;

        OtherProductAdapter(Context context,
                            TransactionRecord product) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.product = product;
        }

        public int getCount() {
            return this.product.items == null ? 0 : this.product.items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0L;
        }

        public View getView(final int position, View contentView, ViewGroup parent) {
            CompareItemHolder holder;
            if (contentView == null) {
                holder = new CompareItemHolder();
                contentView = this.inflater.inflate(R.layout.shop_compare_item,
                        parent, false);
                holder.icon = ((SimpleDraweeView) contentView
                        .findViewById(R.id.shop_other_icon));
                holder.text = ((TextView) contentView
                        .findViewById(R.id.shop_other_text));
                contentView.setTag(holder);
            } else {
                holder = (CompareItemHolder) contentView.getTag();
            }
            TransactionRecord.Attribute attr = this.product.items.get(position);


            ImageLoader.load(context, attr.name,
                    holder.icon);
            holder.text.setText(attr.value);

            contentView.setOnClickListener(new CompareRemoveClickListener(this));
            return contentView;
        }
    }

    /**
     * Every call sends pageindex "1" and pagesize "10" together with the area code, itemGroupId
     * and the current sortString, tagged 0x20 for onMessageReceived.
     */
    @Override
    public void loadPage(int page) {
        showProcessDialog();
        ProductDetailResponse response = new ProductDetailResponse();
        d_2 params = new d_2();
        params.a("province", AppConfig.getAreaCode());
        params.a("groupId", "" + itemGroupId);
        params.a("", "" + extraId);
        params.a("pagesize", "10");
        params.a("pageindex", "1");
        params.a("sortString", this.sortString);
        RequestSender.send(params, response,
                handler, 0x20, "business.compare");
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 0x20:
                dismissLoadingDialog();
                if (msg.obj != null) {
                    // Any exception while casting the reply or filling the views is swallowed,
                    // which leaves the previous content on screen.
                    try {
                        ProductDetailResponse.ProductDetail p = (ProductDetailResponse.ProductDetail) ((ApiResponse) msg.obj).data;
                        if (p != null) {
                            productNameView.setText(p.name);
                            priceView.setText(p.priceRange);
                            scoreView.setText(String.format(getResources().getString(R.string.shop_product_score), DiscountCalculator.round(p.score, 1)));
                            commentView.setText(String.format(getResources().getString(R.string.shop_comment_count_text), p.commentCount));
                            // Each reply gets a new adapter that replaces the list, and the scroll
                            // view returns to the top so the refreshed header is visible.
                            CompareListAdapter adapter = new CompareListAdapter(getApplicationContext(), p.venderList);
                            compareList.setAdapter(adapter);
                            scrollView.smoothScrollTo(0, 0);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only 0 and 1 change the color; any other value leaves it as it is.
     */
    void updateSortColor(int i) {
        if (i == 0) {
            sortBySellerView.setTextColor(-10592674);
        } else if (i == 1) {
            sortBySellerView.setTextColor(-16739353);
        }
    }

    private static class CompareItemHolder {
        SimpleDraweeView icon;
        TextView text;
    }

    /**
     * Passes count as storenum, code as product_id and method as store_vender_id, then records the
     * productlist_productclick event.
     */
    void openProductDetail(TransactionRecord compareProduct) {
        Intent productIntent = IntentFactory.createIntent(this, R.string.host_product);
        productIntent.putExtra("storenum", compareProduct.count);
        productIntent.putExtra("product_id", compareProduct.code); // 这里取code
        productIntent.putExtra("store_vender_id", compareProduct.method);
        startActivity(productIntent);

        ViewHelper.trackEventWithListener(Statistics.getTracker(),
                "productlist_productclick");
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected boolean shouldInitPush() {
        return true;
    }

    @Override
    public void showProcessDialog() {
        // No dialog is shown once the activity is finishing, and errors from showDialog are
        // printed rather than thrown.
        if (!isFinishing()) {
            try {
                showDialog(R.id.show_process);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void hideProcessDialog() {
        // Errors from removeDialog are printed and not rethrown.
        try {
            removeDialog(R.id.show_process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
