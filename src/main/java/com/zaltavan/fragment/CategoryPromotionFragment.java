/*
 * Shows one category's promotions as a paged ListView, where each row has a banner, an optional
 * keyword label strip and a horizontal RecyclerView of products. The first page is loaded by
 * onLoadVisible, or later by setUserVisibleHint once the fragment is visible. Scrolling to the
 * last row asks for the next page. Each request is answered on the handler with what 4096:
 * handleMessage hands the result to showPage, which clears the list on page 1 and otherwise
 * appends, and then onLoadFinished clears the loading flag. The click listener classes call back
 * into openSubject, openProductList and ProductAdapter.openProduct.
 */
package com.zaltavan.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.BaseListAdapter;
import com.zaltavan.home.model.HomeSectionData;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.CategoryPromotionLabelView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.protocol.parser.ProductPageParser;
import com.elvolix.common.model.ProductPageResult;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.image.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CategoryPromotionFragment extends BaseFragment implements AbsListView.OnScrollListener {

    private String categoryName;
    private int categoryId;

    /**
     * Set once onLoadVisible has run; after that, each time the fragment becomes visible to the
     * user it reloads from page 1.
     */
    private boolean dataLoaded = false;

    private ListView promotionList;

    private PromotionListAdapter adapter;

    /**
     * Last page shown, as reported by the reply and clamped to at least 1; it is 0 before any
     * reply arrives.
     */
    private int currentPage = 0;

    /**
     * Page count from the last reply; scroll paging stops once currentPage reaches it.
     */
    private int totalPages = 0;
    /**
     * True from loadPage until onLoadFinished, so a second scroll-triggered request can't start
     * meanwhile.
     */
    private boolean loading;
    private View footerView;

    public CategoryPromotionFragment() {
    }

    /**
     * Keeps the item's type id and title in the arguments Bundle, which the framework keeps when
     * it re-creates the fragment; onCreate reads them back.
     */
    public static CategoryPromotionFragment newInstance(HomeSectionData.SectionItem categories) {
        CategoryPromotionFragment fragment = new CategoryPromotionFragment();
        Bundle args = new Bundle();
        args.putInt("category_id", categories.getTypeId());
        args.putString("category_name", categories.getTitle());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments, categoryId and categoryName keep 0 and null until setCategory is
        // called.
        if (args != null) {
            categoryId = getArguments().getInt("category_id");
            categoryName = getArguments().getString("category_name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_promotion;
    }

    @Override
    public void initViews() {
        adapter = new PromotionListAdapter(getActivity());
        promotionList = (ListView) rootView.findViewById(R.id.promotion_list);
        // The progress footer is added before setAdapter, which older ListView implementations
        // require.
        footerView = (LinearLayout) LayoutInflater.from(mainActivity).inflate(R.layout.groupon_progressbar, null);
        promotionList.addFooterView(footerView);
        promotionList.setAdapter(adapter);
        promotionList.setOnScrollListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads only after onLoadVisible has run; loadPage(false) restarts at page 1, so the
        // list is replaced rather than extended.
        if (isVisibleToUser) {
            if (dataLoaded) {
                loadPage(false);
            }
        }
    }

    @Override
    protected void onLoadVisible() {
        super.onLoadVisible();

        // Marks the view as ready so later visibility changes may reload; it loads now only if the
        // user can already see this page.
        dataLoaded = true;

        if (getUserVisibleHint()) {
            loadPage(false);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategory(HomeSectionData.SectionItem categories) {
        this.categoryId = categories.getTypeId();
        this.categoryName = categories.getTitle();
    }

    private void showPage(ProductPageResult result) {
        // Both values pass through Integer.valueOf. Example: pageCount 3 with currentPage 0 gives
        // totalPages 3, and currentPage is then clamped to 1, so the list is cleared before the
        // items are added.
        totalPages = Integer.valueOf(result.pageCount);
        currentPage = Integer.valueOf(result.currentPage);

        if (currentPage < 1) {
            currentPage = 1;
        }

        if (currentPage == 1) {
            adapter.clearItems();
        }

        List<ProductPageResult.PromotionItem> promotions = result.promotions;

        // A null or empty promotion list only shows a toast. On page 1 the list has already been
        // cleared, so the screen ends up empty.
        if (promotions != null && promotions.size() > 0) {
            adapter.addItems(promotions);
            adapter.notifyDataSetChanged();
        } else {
            showToast("没有加载到数据！");
        }
    }

    private void showToast(String msg) {
        mainActivity.showToast(msg);
    }

    /**
     * Unlike showToast, shows nothing unless the fragment is visible, so a failure that arrives
     * after the user leaves the page stays silent.
     */
    private void showToastRes(int resId) {
        if (isVisible()) {
            mainActivity.showToast(getString(resId));
        }
    }

    /**
     * false restarts at page 1; true asks for the page after currentPage, so currentPage 2 gives
     * pageNo 3. The reply comes to the handler with what 4096.
     */
    private void loadPage(boolean nextPage) {
        int pageNo = 1;

        if (nextPage) {
            pageNo = currentPage + 1;
        }

        showLoading();
        loading=true;

        d_2 requestParams = new d_2();

        try {
            // The category name is URL-encoded as UTF-8 before it is added under activityType.
            requestParams.a("activityType", URLEncoder.encode(categoryName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }

        requestParams.a("categoryId", String.valueOf(categoryId));
        requestParams.a("pageNo", Integer.toString(pageNo));
        // Fixed page size of 10 promotions per request.
        requestParams.a("pageSize", Integer.toString(10));
        requestParams.a("province", AppConfig.getProvince());

        RequestSender.sendRequest(requestParams, new ProductPageParser(), handler,
                4096, "home.category");
    }

    /**
     * Runs after every reply, whether it succeeded or not. Once the last page is reached the
     * footer is removed, and this class never adds it back. Clearing loading lets
     * onScrollStateChanged request again.
     */
    private void onLoadFinished(){
        if (currentPage >= totalPages) {
            promotionList.removeFooterView(footerView);
        }
        hideLoading();
        loading=false;
    }

    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);

        switch (message.what) {
            case 4096:
                // A null obj and an unsuccessful response both give the same net_null toast;
                // onLoadFinished still runs in both cases.
                if (message.obj != null) {
                    ApiResponse api = (ApiResponse) message.obj;
                    if (api.success) {
                        showPage((ProductPageResult) api.data);
                    } else {
                        showToastRes(R.string.net_null);
                    }
                } else {
                    showToastRes(R.string.net_null);
                }

                onLoadFinished();

                break;
            default:
                break;
        }
    }

    /**
     * Adapter for the horizontal product row inside one promotion row. Each
     * PromotionItemViewHolder owns one instance and refills it through setProducts whenever the
     * row is bound.
     */
    class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

        private Context context;

        private List<ProductPageResult.ProductItem> products = new ArrayList<ProductPageResult.ProductItem>();

        public ProductAdapter(Context context) {
            this.context = context;
        }

        /**
         * Copies the given items into its own list rather than keeping the caller's list; null
         * leaves the row empty. Either way the RecyclerView is told to redraw.
         */
        public void setProducts(List<ProductPageResult.ProductItem> productItems) {
            products.clear();

            if (null != productItems) {
                products.addAll(productItems);
            }

            notifyDataSetChanged();
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            return createHolder(parent, pos);
        }

        @Override
        public void onBindViewHolder(ProductViewHolder holder, int pos) {
            bindHolder(holder, pos);
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        public ProductViewHolder createHolder(ViewGroup parent, int type) {
            View v = LayoutInflater.from(context).inflate(R.layout.category_promotion_product_item,parent,false);
            return new ProductViewHolder(v);
        }

        public void bindHolder(ProductViewHolder holder, int pos) {
            // Each bind attaches a new ProductClickListener tied to this item, replacing the one
            // from an earlier bind of the recycled holder.
            final ProductPageResult.ProductItem item = products.get(pos);

            if (!StringUtils.isEmpty(item.imageUrl)) {
                ImageLoader.load(mainActivity, item.imageUrl, holder.productImage);
            }

            holder.titleView.setText(item.name);
            // Both prices get a yen sign in front, e.g. price 9.9 shows as ¥9.9.
            holder.priceView.setText("¥" + item.price);
            holder.oldPriceView.setText("¥" + item.originalPrice);

            holder.itemView.setClickable(true);

            holder.itemView.setOnClickListener(new ProductClickListener(this,item));
        }

        /**
         * Called from ProductClickListener; opens the host_product screen with the id as the
         * product_id extra.
         */
        void openProduct(String productId) {
            Intent intent = IntentFactory.createIntent(mainActivity, R.string.host_product);
            intent.putExtra("product_id", productId);
            startActivity(intent);
        }

        public class ProductViewHolder extends RecyclerView.ViewHolder {

            private ImageView productImage;
            private TextView titleView;
            private TextView priceView;
            private TextView oldPriceView;

            public ProductViewHolder(View itemView) {
                super(itemView);
                productImage = (ImageView) itemView.findViewById(R.id.promotion_product_image);
                titleView = (TextView) itemView.findViewById(R.id.promotion_product_title);
                priceView = (TextView) itemView.findViewById(R.id.promotion_product_price);
                oldPriceView = (TextView) itemView.findViewById(R.id.promotion_product_price_old);
                // The strike-through flag on the view's Paint draws the original price crossed
                // out.
                oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                oldPriceView.getPaint().setAntiAlias(true);
            }
        }
    }

    /**
     * List adapter with two row types: type 1 when the promotion has at least one keyword, which
     * uses the layout with labels, and type 0 otherwise.
     */
    class PromotionListAdapter extends BaseListAdapter<ProductPageResult.PromotionItem> {

        public PromotionListAdapter(Context context) {
            super(context);
        }

        @Override
        protected View getItemView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            PromotionItemViewHolder holder;

            // The type picks the layout. Because getViewTypeCount returns 2, ListView only passes
            // back a convertView of the same type, so the holder in its tag matches the layout.
            int type = getItemViewType(position);

            if (view == null) {
                if (type == 0) {
                    view = inflater.inflate(R.layout.fragment_category_promotion_list_item, null);
                } else {
                    view = inflater.inflate(R.layout.fragment_category_promotion_list_item_keywords, null);
                }

                holder = new PromotionItemViewHolder(view);

                // Each inflated row gets its own ProductAdapter once, and it is reused whenever
                // the row is recycled.
                holder.productAdapter = new ProductAdapter(context);
                holder.productList.setAdapter(holder.productAdapter);

                view.setTag(holder);
            } else {
                holder = (PromotionItemViewHolder) view.getTag();
            }

            ProductPageResult.PromotionItem item = (ProductPageResult.PromotionItem) getItem(position);

            if (!StringUtils.isEmpty(item.imageUrl)) {
                ImageLoader.load(context, item.imageUrl, holder.bannerView);
            }

            holder.bannerView.setOnClickListener(new PromotionClickListener(CategoryPromotionFragment.this,item));

            if (holder.productAdapter != null) {
                holder.productAdapter.setProducts(item.products);
            }

            // Only keyword rows get labels. The null check covers a layout without the
            // promotion_labels view.
            if (type == 1 && holder.labelView != null) {
                holder.labelView.setLabelList(item.keywords);

                holder.labelView.setOnItemClickListener(new LabelClickListener(CategoryPromotionFragment.this));
            }

            return view;
        }

        @Override
        public int getItemViewType(int position) {
            ProductPageResult.PromotionItem item = (ProductPageResult.PromotionItem) getItem(position);

            if (null != item.keywords && item.keywords.size() > 0) {
                return  1;
            }

            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        private class PromotionItemViewHolder {

            private ImageView bannerView;
            private RecyclerView productList;
            private CategoryPromotionLabelView labelView;
            private ProductAdapter productAdapter;


            public PromotionItemViewHolder(View view) {
                bannerView = (ImageView) view.findViewById(R.id.promotion_banner);
                // Banner height is two thirds of the screen width, e.g. 1080 px wide gives 720 px
                // tall.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDisplayMetrics().widthPixels*2/3);
                bannerView.setLayoutParams(lp);
                productList = (RecyclerView) view.findViewById(R.id.promotion_products);
                // A horizontal LinearLayoutManager turns the products into a side-scrolling row.
                productList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                productList.addItemDecoration(new SpacingItemDecoration());
                labelView = (CategoryPromotionLabelView) view.findViewById(R.id.promotion_labels);
            }

            /**
             * The first item gets spacing on both sides and every other item only on its right, so
             * the gaps between items and at both ends are all equal.
             */
            private class SpacingItemDecoration extends RecyclerView.ItemDecoration {

                /**
                 * getDimension returns pixels for dp10; the int cast drops any fraction.
                 */
                private int spacing = (int)getResources().getDimension(R.dimen.dp10);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The layout position, not the adapter position, decides which item counts as
                    // first.
                    int position = lp.getViewLayoutPosition();

                    if (position == 0) {
                        outRect.set(spacing,0,spacing,0);
                    } else {
                        outRect.set(0,0,spacing,0);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so with 10 promotions and the footer the count is 11, and
        // a request starts when position 10 is the last one visible, pages remain and none is in
        // flight.
        if(currentPage < totalPages && !loading){
            if(view.getLastVisiblePosition() ==  view.getCount()-1){
                loadPage(true);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Opens the product list with the label text as the keyword extra. SINGLE_TOP reuses that
     * screen if it is already on top. Empty names do nothing.
     */
    void openProductList(String name) {
        if(!StringUtils.isEmpty(name)){
            Intent intent = IntentFactory.createIntent(mainActivity, R.string.host_product_list);
            intent.putExtra("keyword", name);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Opens the subject screen with the promotion link as the condition extra and both boolean
     * extras set to false, adding FLAG_ACTIVITY_NEW_TASK.
     */
    final void openSubject(String link) {
        Intent intent = IntentFactory.createIntent(getActivity(), R.string.host_subject);
        intent.putExtra("is_duokebao_should_show", false);
        intent.putExtra("has_top_title", false);
        intent.putExtra("condition", link);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
