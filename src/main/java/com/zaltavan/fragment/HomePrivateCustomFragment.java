/*
 * Paged product list for one private-custom Tag, whose ListView moves an outer
 * HomeScrollableScrollView by hand. Touches on the list and on the empty view feed a
 * VelocityTracker. Some drags scroll the outer view directly, and a downward release starts a
 * Scroller fling that flingRunnable applies frame by frame. Reaching the end of the list calls
 * loadMore, which sends a request through NetworkRequester. handleMessage then passes the goods in
 * a message to showProducts, and onDataLoaded switches between the loading footer and the no-more
 * footer.
 */
package com.zaltavan.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Scroller;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.LoadingActivity;
import com.zaltavan.adapter.ProductGridAdapter;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.HomeScrollableScrollView;
import com.elvolix.common.util.ProductActionCallback;
import com.g.b.a.privatecustom.Goods;
import com.g.b.a.privatecustom.Tag;
import com.calsario.StatisticsSdk;
import com.zaltavan.network.NetworkRequester;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePrivateCustomFragment extends BaseFragment implements View.OnTouchListener,ProductActionCallback {

	/**
	 * Read from the fragment_type argument; while it is null, requestProducts sends nothing.
	 */
	public Tag fragmentType = null;
	Scroller  scroller;

	boolean atTop = false;

	/**
	 * loadMore increments this before each request and resets it to 0 when the adapter is empty,
	 * so the first request asks for page 1.
	 */
	private int pageNo = 1;

	private int pageSize = 20;

	/**
	 * Compared with the adapter size and loadedCount to decide whether more pages remain; loadMore
	 * resets it to 0 when the list is empty.
	 */
	int totalCount;

	ImageView quickReturnButton;
	
	ProductGridAdapter adapter;
	
	private ProductGridAdapter createAdapter(){
		return new ProductGridAdapter(getActivity(),this);
	}

	boolean loading = false;

	ListView listView;

	public interface QuickReturnListener {
		public void onQuickReturn();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.private_custom_list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getArguments();
		if(bundle != null){
			fragmentType = (Tag) bundle.getSerializable("fragment_type");
		}
	}

	private int maxFlingVelocity;

	private int minFlingVelocity;

	@Override
	public void initViews() {
		scroller = new Scroller(getActivity());
		ViewConfiguration vc = ViewConfiguration.get(getActivity());
		minFlingVelocity = vc.getScaledMinimumFlingVelocity();
		maxFlingVelocity = vc.getScaledMaximumFlingVelocity();

		listView = (ListView) rootView.findViewById(R.id.private_custom_listView_id);
		
		listView.setOnTouchListener(this);

		emptyView = rootView.findViewById(R.id.product_detail_empty_layout);
		
		emptyView.setOnTouchListener(this);
		
		quickReturnButton = (ImageView) rootView
				.findViewById(R.id.private_custom_quick_return);

		noMoreView = LayoutInflater.from(activity).inflate(
				R.layout.private_custom_none_more_product, null);

		noMoreView.findViewById(R.id.home_click_category).setOnClickListener(new CategoryEntryClickListener(this));

		quickReturnButton.setOnClickListener(new QuickReturnClickListener(this));

		setupFooter();
		setupScrollListener();
	}

	public ListView getListView() {
		return listView;
	}
	
	public void setScrollView(HomeScrollableScrollView scrollView){
		this.scrollView = scrollView;
		scrollView.setContentView(this.listView);
	}

	/**
	 * After each MOVE, touchDownY holds the previous event's Y rather than the down point, so each
	 * move scrolls by the change since the last event.
	 */
	float touchY, touchDownY;

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {

		NBSEventTrace.onTouchEvent(view, motionEvent);
		ensureVelocityTracker();
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scroller.abortAnimation();
				
				resetVelocityTracker();
				velocityTracker.addMovement(motionEvent);
				touchY = motionEvent.getY();

				touchDownY = touchY;

				break;
			case MotionEvent.ACTION_MOVE:
				ensureVelocityTracker();

				velocityTracker.addMovement(motionEvent);

				touchY = motionEvent.getY();

				// Example: previous Y 300 and current Y 305 give height 5. With atTop set, 0 < 5 <
				// 10 holds, so the outer view scrolls by -5.
				int height = Math.round(touchY - touchDownY);

				touchDownY = touchY;
				// The outer view moves for small downward drags while the first row shows, for
				// upward drags while it is not at its bottom, and for any drag while the empty
				// view is visible.
				if(this.scrollView != null)
					if ((atTop && height > 0 && height < 10)
							|| (this.scrollView.isNotAtBottom() && height < 0)
							|| emptyView.getVisibility() == View.VISIBLE) {
						this.scrollView.scrollBy(0, -height);
					}

				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Velocity is in pixels per second (1000 ms units) and capped at the system
				// maximum fling velocity.
				velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
				float yVel = velocityTracker.getYVelocity();
				if(this.scrollView != null)
					if (yVel > 0 ) {
						lastFlingY = 0;
						scroller.fling(0, 0, 0, (int) yVel, 0, 0, minFlingVelocity, maxFlingVelocity);
						listView.postDelayed(flingRunnable, 50);
					}
				recycleVelocityTracker();
				break;
		}

		// Consumes the event only while the empty view shows, so otherwise the ListView still
		// scrolls by itself.
		return emptyView.getVisibility() == View.VISIBLE?true:false;
	}

	private VelocityTracker velocityTracker;

	HomeScrollableScrollView scrollView;
	

	/**
	 * Reuses an existing tracker and clears samples left from the previous gesture.
	 */
	private void resetVelocityTracker() {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		} else {
			velocityTracker.clear();
		}
	}
	
	private void ensureVelocityTracker() {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
	}
	
	/**
	 * Called on every UP or CANCEL; the next event gets a new tracker through
	 * ensureVelocityTracker.
	 */
	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	private LinearLayout footerLayout;

	/**
	 * Adds the footer, sets the adapter, then removes the footer. Setting the adapter while a
	 * footer exists makes ListView wrap it, so footers can still be added after setAdapter on
	 * older versions.
	 */
	private void setupFooter() {
		if (footerLayout == null) {
			footerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(
					R.layout.groupon_progressbar, null);
		}
		listView.addFooterView(footerLayout, null, false);

		if (adapter == null) {
			adapter = createAdapter();
			listView.setAdapter(adapter);
		}
		listView.removeFooterView(footerLayout);

	}

	HomeActivity activity;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (HomeActivity) activity;
	}

	private void setupScrollListener() {
		final AlphaAnimation animation = new AlphaAnimation(1, 0);

		listView.setOnScrollListener(new ListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// 加载更多
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& adapter.getCount() < totalCount && loadedCount < totalCount) {
					loadMore();
				}

				// Tracks whether the first row is visible; onTouch uses it for small downward
				// drags.
				if (atTop != (firstVisibleItem == 0)) {
					atTop = firstVisibleItem == 0;
				}
			}
		});
	}

	QuickReturnListener quickReturnListener;

	final void loadMore() {
		if (loading) {
			return;
		}
		if (!isNetworkAvailable()) {
			activity.showToastRes(R.string.net_null);
			return;
		}
		// Example: an empty adapter resets pageNo to 0, so the increment below sends page 1.
		if (adapter.getCount() == 0) {
			pageNo = 0;
			totalCount = 0;
			listView.removeFooterView(footerLayout);

		}
		pageNo++;
		loading = true;
		requestProducts(true);
	}

	/**
	 * When goods is empty and the list already has items, nothing changes here; handleMessage
	 * still clears loading afterwards.
	 */
	private synchronized void showProducts(List<Goods> goods) {
		  boolean contentFilled = false;
		if (adapter != null) {
			if (goods != null && goods.size() > 0) {
				adapter.addItems(goods);
				contentFilled = true;
			}
			
			if (adapter.getCount() > 0) {
				if(contentFilled){
					emptyView.setVisibility(View.GONE);
					onDataLoaded();	
				}
			} else {
				activity.dismissLoadingDialog();
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {
            if(listView.getFooterViewsCount() != 0){
                listView.removeFooterView(footerLayout);
            }
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void handleMessage(Message msg) {
		// Dispatches on arg1, not what. 2 adds nothing new, 8 appends the goods in obj, and any
		// other value starts a fresh non-append request.
		switch (msg.arg1) {
			case 2:
				showProducts(null);
				loading = false;
				break;
			case 8:
				showProducts((List<Goods>) msg.obj);
				loading = false;
				break;
			default:
				requestProducts(false);
				break;
		}
	}


	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();

		return info != null && info.isAvailable();
	}

	/**
	 * A non-append request shows the progress dialog unless LoadingActivity.adEnabled is set.
	 * Every request carries pageSize, loadedCount and pageNo.
	 */
	public void requestProducts(boolean isAppend) {
		if(!isAppend){
            if(!LoadingActivity.adEnabled){
                activity.showProcessDialog();
            }
		}
		if(fragmentType != null){
			NetworkRequester.getInstance().sendProductRequest(new HomeDataCallback(this), fragmentType, pageSize, loadedCount, pageNo);
		} 
	}

	@Override
	public void onItemClick(Goods product,int position) {
		// Only position 1 opens the product; any other value does nothing.
		if(position==1){

			if (product == null) {
				return;
			}
			Intent intent = IntentFactory.createIntent(getActivity(), R.string.host_product);
	        int storenum = 0;
	        // A store value that doesn't parse leaves storenum at 0; the finally block still sends
	        // statistics and opens the product.
	        try{
	        	storenum = Integer.parseInt(product.store);
	        }catch(Exception e){
	        	e.printStackTrace();
	        }finally{
	        	
	        	 Map<String, String> map = new HashMap<String, String>();
	        	map.put("eventid", "private_custom_tag_detail");
	        	map.put(StatisticsSdk.ITEM_ID_KEY, String.valueOf(product.itemId));
	        	map.put("private_custom_tag_detail_id", product.getCategoryId());
				ViewHelper.sendStatistics(map);
		        intent.putExtra("storenum", storenum);
		        intent.putExtra("product_id", String.valueOf(product.itemId));
		        startActivity(intent);
	        }
    	}
	}
	
	/**
	 * The first page with items adds the loading footer. Once the adapter size or loadedCount
	 * reaches totalCount, it is replaced by noMoreView. Example: with totalCount 45 and pageSize
	 * 20, the third page brings 45 items and shows noMoreView.
	 */
	public void onDataLoaded() {
		activity.dismissLoadingDialog();
		loading = false;
		int itemCount = adapter.getCount();
		if(pageNo==1&&listView.getFooterViewsCount()==0&&footerLayout!=null&&itemCount>0)
			listView.addFooterView(footerLayout,null,false);
		if ((itemCount >= totalCount) || (loadedCount >= totalCount)) {
			listView.removeFooterView(footerLayout);

				// Added only when no footer remains, so repeated calls don't stack noMoreView.
				if (listView.getFooterViewsCount() == 0) {
					noMoreView.setId(R.id.none_product_id);
					listView.addFooterView(noMoreView);
				}
		}
		adapter.notifyDataSetChanged();
	}
	

	private View noMoreView;

	private View emptyView;


	int loadedCount;

	int lastFlingY;

	/**
	 * Each run advances the Scroller, scrolls the outer view by the negative change in Y since the
	 * last run, and reposts itself until the fling ends. Example: currY going from 0 to 40 scrolls
	 * by -40.
	 */
	Runnable flingRunnable = new Runnable() {
		@Override
		public void run() {
			if (scroller != null) {
                boolean more = scroller.computeScrollOffset();
                if (more) {
					int currY = scroller.getCurrY();
					scrollView.scrollBy(0,
							-(currY - lastFlingY));
					lastFlingY = currY;
                    listView.post(flingRunnable);
                } else {
					scroller.abortAnimation();
				}
			}
		}
	};
}
