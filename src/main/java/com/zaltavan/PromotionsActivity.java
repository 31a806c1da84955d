/*
 * Shows the product list for one promotion passed in the launching intent, with four sort tabs and
 * paged loading. onCreate builds the views and requests the first page. loadPage sends a
 * products.getlist.news request, and the reply comes back through the inherited handler as message
 * 321354. onMessageReceived then appends the rows and switches between the list and the empty
 * view. Tapping a tab goes through selectSort, which restyles the tabs, updates sortType and
 * priceOrder, clears the adapter and reloads from the reset page index.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.ProductListAdapter;
import com.zaltavan.net.RequestSender;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.util.AdapterListener;
import com.elvolix.common.util.PriceFormatter;

public class PromotionsActivity extends MainActivity {

	/**
	 * Read from the "activity" intent extra in initViews; every request sends its subType as
	 * activityid, so it must be set before the first loadPage.
	 */
	private Promotion promotionActivity;

	private TextView salesSort, commentSort, newSort, priceSort;
	private TextView zengpinPrompt;
	private LinearLayout zengpinLayout;
	
	private View priceSortLayout;
	
	/** 排序种类：1=上新时间，2=价格，3=评论数，4=销量 */
	private int sortType = 4;
	/**
	 * Built in initAnimations; played on the price arrow only when a repeated tap on the price tab
	 * flips the direction.
	 */
	private RotateAnimation rotateUp, rotateDown;
	private ImageView priceSortIcon;
	/** 价格排序方向，作为isDesc参数提交 */
	private int priceOrder = 0;
	
	private View emptyView;
	private ListView listView = null;
	
	private ProductListAdapter adapter;
	
	private PromotionsItemClickListener adapterListener = new PromotionsItemClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureBackResId(-1, -1, 0);
		setTitleText("\u6d3b\u52a8\u8be6\u60c5");
		initViews();
		
		// pageIndex is inherited; initViews has already run, so promotionActivity is available to
		// loadPage here.
		loadPage(pageIndex);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.promotions;
	}
	
	private void initViews() {
		initAnimations();
		salesSort = (TextView) findViewById(R.id.salesort);
		salesSort.setOnClickListener(this);
		commentSort = (TextView) findViewById(R.id.commentsort);
		commentSort.setOnClickListener(this);
		newSort = (TextView) findViewById(R.id.newsort);
		newSort.setOnClickListener(this);
		priceSortLayout = findViewById(R.id.pricesort_layout);
		priceSortLayout.setOnClickListener(this);
		priceSort = (TextView)findViewById(R.id.pricesort);
		priceSortIcon = (ImageView)findViewById(R.id.price_sort_icon);
		
		salesSort.setBackgroundResource(R.drawable.plist_left_choosed);
		priceSortLayout.setBackgroundResource(R.drawable.plist_right_normal);
		
		promotionActivity = (Promotion) getIntent().getSerializableExtra("activity");
		
		zengpinPrompt = (TextView)findViewById(R.id.zengpin_prompt);
		
		zengpinLayout = (LinearLayout)findViewById(R.id.zengping_layout);
		zengpinPrompt.setVisibility(View.GONE);
		zengpinLayout.setVisibility(View.GONE);
		
		emptyView = findViewById(R.id.empty);
		listView  = (ListView)findViewById(R.id.pull_refresh_listview);
		listView.setFastScrollEnabled(true);
		adapter = new ProductListAdapter(this, adapterListener);
		adapter.setListener(new PromotionsAddToCartListener(this));

		setupListFooter(listView, adapter);
	}
	
	
	@Override
	public void loadPage(int page) {
		ProductListParser promotionsRequest = new ProductListParser();
		d_2 params = new d_2();
		// With a user condition active, the fresh parameter object is replaced by the one built
		// from condition, and the keys below go on top of it.
		if(userCondition){
            params = PriceFormatter.applyUserParams(condition);
        }
		params.a("method", "products.getlist.news");
		params.a("isDesc", priceOrder + "");
		params.a("sort", sortType + "");
		params.a("province", AppConfig.getProvince());
		params.a("pageindex", page + "");
		params.a("pagesize", "10");
		params.a("activityid", promotionActivity.subType + "");

		// The reply is posted to the inherited handler with what 321354, the code
		// onMessageReceived matches.
		RequestSender.sendRequest(
				params, promotionsRequest,
				this.handler, 321354,
				"products.getlist.news");
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.salesort:
			selectSort(4);
			break;
		case R.id.commentsort:
			selectSort(3);
			break;
		case R.id.newsort:
			selectSort(1);
			break;
		case R.id.pricesort_layout:
			selectSort(2);
            break;
		default:
			super.onClick(v);
		}
	}
	
	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
			case 321354:
				dismissLoadingDialog();
				// A null result adds no rows but still reports the current page and total, so the
				// paging state is refreshed.
				if(msg.obj == null) {
					onPageLoaded(listView, adapter, pageIndex, totalItems);
				} else {
					// Any cast or parse failure is printed and swallowed, so the empty-view check
					// below still runs.
					try {
						ProductListParser.ProductListResponse resposne = (ProductListParser.ProductListResponse) ((ApiResponse) msg.obj).data;
						if(resposne != null && resposne.items != null) {
							adapter.addProducts(resposne.items);
							onPageLoaded(listView, adapter, resposne.currentPage, resposne.recordCount);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				// Runs for every reply, so after a sort change clears the adapter and no rows come
				// back, the empty view replaces the list.
				if(adapter.getCount() == 0) {
					emptyView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					listView.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.GONE);
				}
				break;

		}
	}
	
	private void selectSort(int sortId) {
		// Re-tapping the active tab is ignored, except for price, where a second tap flips the
		// direction.
		if (sortId == sortType && sortId != 2) {
			return;
		}
		// Leaving the price sort resets its arrow to the neutral icon; priceOrder keeps its last
		// value and is still sent as isDesc with the other sorts.
		if (sortId != 2 && sortType == 2) {
			priceSortIcon.setImageResource(R.drawable.price_normal_arrow);
		}
		switch (sortId) {
		case 4:
			salesSort.setTextColor(getResources().getColor(R.color.white));
			salesSort.setBackgroundResource(R.drawable.plist_left_choosed);
			break;
		case 3:
		commentSort.setTextColor(getResources().getColor(R.color.white));
		commentSort.setBackgroundResource(R.drawable.plist_center_choosed);
			break;
		case 1:
			newSort.setTextColor(getResources().getColor(R.color.white));
			newSort.setBackgroundResource(R.drawable.plist_center_choosed);
			break;
		case 2:
			priceSort.setTextColor(getResources().getColor(R.color.white));
			priceSortLayout.setBackgroundResource(R.drawable.plist_right_choosed);
			// Example: with price active and priceOrder 1, a tap sets 0 and plays rotateUp. Coming
			// from another tab, the first tap shows the chosen arrow and starts at 1.
			if (sortType == sortId) {
				if (priceOrder == 0) {
					priceOrder = 1;
					priceSortIcon.startAnimation(rotateDown);
				}else {
					priceOrder = 0;
					priceSortIcon.startAnimation(rotateUp);
				}
			}else {
				priceSortIcon.setImageResource(R.drawable.price_choosed_arrow);
				priceOrder = 1;
			}
		default:
			break;
		}
		// Restores the normal look of the previously active tab. When price is tapped again it is
		// both old and new, so its highlight is kept.
		switch (sortType) {
		case 4:
			salesSort.setBackgroundResource(R.drawable.plist_left_normal);
			salesSort.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
			break;
		case 3:
			commentSort.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
			commentSort.setBackgroundResource(R.drawable.plist_center_normal);
			break;
		case 1:
			newSort.setBackgroundResource(R.drawable.plist_center_normal);
			newSort.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
			break;
		case 2:
			if (sortId != 2) {
				priceSort.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
				priceSortLayout.setBackgroundResource(R.drawable.plist_right_normal);
			}
		default:
			break;
		}
		// sortType is updated only after both switches, because the second one reads the old
		// value; paging then resets and the list reloads from empty.
		sortType = sortId;
		resetPaging();
		adapter.clearProducts();
		loadPage(pageIndex);
	}
	
	private void initAnimations() {
		// Both turn about the icon centre and keep their end angle after 500 ms, so the arrow
		// stays pointing: rotateUp goes from 0 to 180 degrees, rotateDown from -180 to 0.
		rotateUp = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setFillAfter(true);
		rotateUp.setDuration(500l);
		rotateDown = new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setFillAfter(true);
		rotateDown.setDuration(500l);
	}
}
