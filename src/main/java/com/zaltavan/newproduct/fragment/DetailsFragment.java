/*
 * Shows a product's detail HTML in a WebView and, in the same space, a list of products sold by
 * the store, switching visibility so only one of the two is shown. On first view creation it finds
 * the views, builds a ProductDetailLoader for the activity's product id and starts a load.
 * DetailsLoadCallback keeps the returned NamePair, treats its label as HTML and renders it through
 * the loader's formatHtml. initTabAndLoader later sets the tab bar from the product's vender type
 * and reloads by item id, while fetchSellingProducts sends a separate request whose reply goes to
 * DetailsDataCallback.
 */
package com.zaltavan.newproduct.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.net.ResponseListener;
import com.yiqjk.R;
import com.zaltavan.adapter.StoreSellingAdapter;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.util.ProductDetailLoader;
import com.zaltavan.view.ProductTabBar;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.NamePair;
import com.elvolix.common.model.ProductInfo;
import com.elvolix.common.model.FullProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced because of the argument constructor; when the system re-creates the fragment it
 * uses the no-arg one, so activity is then set only by initViews and loadSellingProducts stays
 * null.
 */
@SuppressLint("ValidFragment")
public class DetailsFragment extends NewProductBaseFragment {
    
    private View rootView;
    private ProductTabBar tabBar;
    WebView webView;
    private UrlRouter webHelper;
    private String itemCode;
    ProductDetailLoader dataLoader;
    boolean dataLoaded = false;
    private ListView sellingListView;
    private RelativeLayout maskLayout;
    private View maskButton;
    private StoreSellingAdapter adapter;
    
    int currentPosition = 0;
    NamePair detailInfo = null;
    ArrayList<ProductInfo> sellingList = null;
	private Handler loadSellingProducts;
	
    public DetailsFragment() {
        super();
    }

    public DetailsFragment(String message, NewProductActivity activity, Handler loadSellingProducts) {
        super(message, activity, loadSellingProducts);
        this.activity = activity;
        this.loadSellingProducts = loadSellingProducts;
        // The message is also saved into the arguments bundle under "msg", which the framework
        // keeps across re-creation, unlike the message field held by the base class.
        this.withMessage(message);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.new_product_details, null);

        return rootView;
    }
    
    /**
     * Renders the NamePair's value field, whereas loadDetailHtml renders the formatted label; both
     * bring the WebView back if the selling list was showing.
     */
    final void loadDetailInfo() {
        if (webView.getVisibility() == View.GONE) {
            webView.setVisibility(View.VISIBLE);
            sellingListView.setVisibility(View.GONE);
        }
    	String data = detailInfo.value;
        // loadData decodes percent escapes and treats # as the start of a fragment, so both are
        // escaped, % first so the % added by %23 is not escaped again: "50%#off" becomes
        // "50%25%23off".
        webView.loadData(data.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
    }
    
    final void loadDetailHtml() {
        if (webView.getVisibility() == View.GONE) {
            webView.setVisibility(View.VISIBLE);
            sellingListView.setVisibility(View.GONE);
        }
        String cleanedHtml = dataLoader.formatHtml(detailHtml);
        webView.loadData(cleanedHtml.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
    }
    
    /**
     * Replaces the adapter's whole contents with products and hides the WebView if it is visible.
     */
    void showSellingList(List<ProductInfo> products) {
    	if (webView.getVisibility()==View.VISIBLE) {
    		webView.setVisibility(View.GONE);
    		sellingListView.setVisibility(View.VISIBLE);
    	}
    	adapter.clearProducts();
    	adapter.addProducts(products);
    	adapter.notifyDataSetChanged();
    }
    
    public Fragment withMessage(String message) {
        Fragment f = this;
        Bundle args = new Bundle();
        args.putString("msg", message);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments().getString("msg");
        // Runs until any onSuccess reply arrives; onError leaves dataLoaded false, so a view
        // re-created after a failure finds the views and loads again.
        if (dataLoaded == false) {
            initViews();
            String code = activity.getProductId();
            dataLoader = new ProductDetailLoader(webView, handler, code);
            // a barcode launch has no id until its product arrives; initTabAndLoader loads it then
            if (!TextUtils.isEmpty(code)) dataLoader.load(new DetailsLoadCallback());
        }

    }
    
    String detailHtml;
    
    class DetailsLoadCallback implements ResponseListener<ApiResponse> {

        @Override
        public void onSuccess(ApiResponse response) {
            // Only a status of 1 with data whose text is non-empty counts; anything else leaves
            // the page as it is but still marks the data loaded below.
            if (response.status == 1 &&
            		response.data != null &&
            		!TextUtils.isEmpty(response.data.toString())) {
                activity.hideLoading();
                detailInfo = (NamePair) response.data;
                detailHtml = detailInfo.label;
                loadDetailHtml();
                
            }
            dataLoaded = true;
        }

        @Override
        public void onError(VolleyError error) {
            activity.showToast("连接超时,请重试!");
            
        }
    }
    
	public Handler handler = new DetailsHandler(this);
	private ProductTabBar.TabCallBack tabBarCallback = new DetailsTabSelectListener(this);
	NewProductActivity activity;
    
    /**
     * Needs initViews to have run, since it uses tabBar and webView. Tab type 0 covers self and
     * o2o vendors and 1 covers vender; any other type leaves the bar's type unchanged. A non-empty
     * item id replaces the loader built in onViewCreated and loads again.
     */
    public void initTabAndLoader() {
        if(activity.product != null) {
            
            FullProductDetail detail = (FullProductDetail) activity.product;
            if (detail.venderType.equals("self")||detail.venderType.equals("o2o")) {
                tabBar.setProTabBarType(0);
            } else if (detail.venderType.equals("vender")) {
                tabBar.setProTabBarType(1);
            }
            tabBar.setCurrentPostion(currentPosition);

            if(activity.product.itemId != null){
                itemCode = activity.product.itemId;
                if(TextUtils.isEmpty(itemCode)){
                    return;
                }
                dataLoader = new ProductDetailLoader(webView, handler, itemCode);
                dataLoader.load(new DetailsLoadCallback());
            }
        }
    }
    
    /**
     * activity is re-read from getActivity here, replacing the constructor value. The list starts
     * with an empty adapter that showSellingList fills later; the WebView runs JavaScript, fits
     * wide pages to its width through wide viewport plus overview mode, and allows pinch zoom
     * without on-screen buttons.
     */
    private void initViews() {
        activity = (NewProductActivity) getActivity();
        
        tabBar = (ProductTabBar) rootView.findViewById(R.id.product_tabbar);
        tabBar.setCallBack(tabBarCallback);
        maskLayout=(RelativeLayout)rootView.findViewById(R.id.new_Detail_Mask);
        maskButton=(ImageView)rootView.findViewById(R.id.new_Detail_Mask_btn);
        sellingListView = (ListView) rootView.findViewById(R.id.listViewProSelling);
        ArrayList<ProductInfo> products = new ArrayList<>();
        adapter = new StoreSellingAdapter(activity, products);
        sellingListView.setAdapter(adapter);
        webView = (WebView) rootView.findViewById(R.id.product_detail_web_view);

        webView.setWebViewClient(new DetailsWebViewClient(this));

        webHelper = new UrlRouter();
        webHelper.clearWebView(webView);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

    }

    /**
     * Does nothing without a loaded product; the request carries the product's item, vender and
     * category ids plus the configured province.
     */
    final void fetchSellingProducts() {
    	if (activity.product==null) {return;}
    	activity.hideLoading();
    	Map<String, String> params = new HashMap<>();
        params.put("method", "products.selling");
        params.put("itemcode", activity.product.itemId);
        params.put("storeVenderId", activity.product.venderId);
        params.put("categoryId", activity.product.catalogId);
		params.put("provinceId", AppConfig.getProvinceId());
        ApiManager.getInstance().getSellingProducts(new DetailsDataCallback(this), params);
    }
}
