/*
 * Shows the user's orders under five status tabs, fetching pages from the server with an
 * orderstatus code chosen by the current tab. Replies come back as Messages to onMessageReceived,
 * which keeps a list reply only when its message code belongs to the tab now selected. The order
 * list accumulates pages in orderItems, and reloadAll clears both lists before fetching the
 * current page index again. Row actions come in through onOrderAction: receipt confirmation (whose
 * "order.confirm" request is sent with message code 5), commenting with request code 888, and
 * deletion prompts. A signed-out user gets a toast, is sent to login with the tab index, and the
 * screen finishes.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridatec.order.UserCommentOrder;
import com.pridatec.order.UserCommentOrderResponse;
import com.lidroid.xutils.c.d_2;
import com.yiqjk.R;
import com.zaltavan.adapter.OrderAdapter;
import com.zaltavan.adapter.UncommentOrderAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.OrderTabBar;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.net.OrderRequest;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.cart.parse.ResultOnlyHandler;
import com.elvolix.common.cart.parse.OrderListParser;
import com.elvolix.common.util.OrderActionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderActivity extends BaseOrderActivity implements OrderAdapter.OrderActionListener,
		OrderTabBar.OnTabChangeListener {

	/**
	 * Declaration order matches tab indexes 0 to 4 used by toStatus and statusToIndex.
	 */
	public enum OrderStatus {
		ALL, WAIT_FOR_PAY, WAIT_FOR_OUT, WAIT_FOR_RECEIVE, FINISH
	}

	private LinearLayout nullLayout;
	private TextView nullText;
	private ListView listView;
	private OrderTabBar tabBar;

	/**
	 * Selected tab index, 0 to 4; it stays 0 unless the intent or a tab change sets it.
	 */
	private int currentPosition;
	private UncommentOrderAdapter pageAdapter;
	/**
	 * pageItems and pageAdapter hold the replies handled under message 123321, while orderItems
	 * and listAdapter hold the per-status order pages.
	 */
	private UncommentOrderAdapter.OrderActionListener pageListener = new OrderItemClickListener(this);
	private ArrayList<UserCommentOrder> pageItems = new ArrayList<>();

	private OrderAdapter listAdapter;
	private ArrayList<Logistics> orderItems = new ArrayList<>();
	/**
	 * Chooses both the orderstatus sent and which reply code onMessageReceived accepts.
	 */
	OrderActivity.OrderStatus currentStatus = OrderActivity.OrderStatus.ALL;
	private String[] statusDescs;
	private OrderActionHandler adapterListener = new OrderActionListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitleText("我的订单");
		showBackWithTitle(R.string.back);

		// Must run before initViews, which passes currentPosition to the tab bar and currentStatus
		// to the adapter.
		readIntentStatus();
		initViews();
		if (!isLoggedIn()) {
			showToast("您还没有登录，请先登录");
			Bundle args = new Bundle();
			// Stored under the same "postion" key that readIntentStatus reads, so the chosen tab
			// can be restored.
			args.putInt("postion", currentPosition);
			openPageOrLoginWithBundle(R.string.host_order, args);
			finish();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.myorder;
	}

	@Override
	protected boolean isHeaderVisible() {
		return false;
	}

	@Override
	public void loadPage(int pageIndex) {
		// Worked case: page 2 of the WAIT_FOR_PAY tab sends method "order.orderlist", pageindex
		// "2", pagesize "10", orderstatus "1". FINISH sends "6", not "4".
		Map<String, String> params = new HashMap<>();
		params.put("method", "order.orderlist");
		params.put("pageindex", pageIndex + "");
		params.put("pagesize", "10");
		OrderRequest orderRequest = new OrderRequest();

		switch (currentStatus) {
			case ALL:
				params.put("orderstatus", "0");
				orderRequest.request(new OrderListAllCallback(this), params);
				break;
			case WAIT_FOR_PAY:
				params.put("orderstatus", "1");
				orderRequest.request(new OrderListWaitPayCallback(this), params);
				break;
			case WAIT_FOR_OUT:
				params.put("orderstatus", "2");
				orderRequest.request(new OrderListWaitOutCallback(this), params);
				break;
			case WAIT_FOR_RECEIVE:
				params.put("orderstatus", "3");
				orderRequest.request(new OrderListWaitReceiveCallback(this), params);
				break;
			case FINISH:
				params.put("orderstatus", "6");
				orderRequest.request(new OrderListFinishCallback(this), params);
				break;
		}
	}

	@Override
	protected void onResume() {
		// Reloading on every resume while logged in refreshes the lists after the comment or login
		// screens return.
		if (isLoggedIn()) {
			reloadAll();
		}
		super.onResume();
	}

	private void reloadAll() {
		setupListFooter(listView, listAdapter);
		resetPaging();
		showProcessDialog();

		// Both lists are emptied and their adapters notified before the request, so old rows don't
		// stay visible while the new page loads.
		if (pageItems != null) pageItems.clear();
		if (pageAdapter != null) pageAdapter.notifyDataSetChanged();

		if (orderItems != null) orderItems.clear();
		if (listAdapter != null) listAdapter.notifyDataSetChanged();
		if (isLoggedIn() == false) {
			loadUserInfo();
		}
		loadPage(pageIndex);
	}

	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
			case 123321:
				if (msg.obj != null) {
					UserCommentOrderResponse response = (UserCommentOrderResponse) msg.obj;
					// An empty reply past the first page marks the footer as having no more data,
					// but showPage still runs.
					if (response.orderList.size() == 0 && pageIndex > 1) {
						showNoMoreData(listView);
					}
					showPage(response);
				} else {
					showToast("获取异常!");
				}
				break;
			// A list reply for a tab other than the current one returns early, skipping
			// dismissLoadingDialog and leaving the lists as they are.
			case 23240:
				if (currentStatus == OrderStatus.ALL) {
					handleOrderResult(msg);
					break;
				}
				return;
			case 23278:
				if (currentStatus == OrderStatus.WAIT_FOR_PAY) {
					handleOrderResult(msg);
					break;
				}
				return;
			case 23279:
				if (currentStatus == OrderStatus.WAIT_FOR_OUT) {
					handleOrderResult(msg);
					break;
				}
				return;
			case 23280:
				if (currentStatus == OrderStatus.WAIT_FOR_RECEIVE) {
					handleOrderResult(msg);
					break;
				}
				return;
			case 23244:
				if (currentStatus == OrderStatus.FINISH) {
					handleOrderResult(msg);
					break;
				}
				return;
			// Reply to confirmOrder, which sends with message code 5. Code 1 means success and
			// triggers a full reload; any other code shows the server's msg.
			case 5:
				if (msg.obj != null) {
					ApiResponse result = (ApiResponse) msg.obj;
					if (result.code == 1) {
						showToast("签收成功");
						onOrderCancelled();
					} else {
						showToast(result.msg);
					}
				} else {
					showToast("获取异常!");
				}
				break;
			default:
				super.onMessageReceived(msg);
				break;
		}
		// Reached by every branch that breaks, including the default case.
		dismissLoadingDialog();
	}

	private void handleOrderResult(Message msg) {
		if (msg != null && msg.obj != null) {
			ApiResponse result = (ApiResponse) msg.obj;
			// When handleLoginExpired returns true, it has taken over and neither a list nor a
			// toast is shown.
			if (!handleLoginExpired(result, R.string.host_order)) {
				if (result.success) {
					showOrderList((OrderListParser.OrderPage) result.data);
				} else {
					showToastRes(R.string.net_null);
				}
			}
		} else {
			showToast("获取异常!");
		}
	}

	/**
	 * Same checks as handleOrderResult, but for an ApiResponse passed in directly instead of
	 * inside a Message.
	 */
	void handleResult(ApiResponse result) {
		if (result != null) {
			if (!handleLoginExpired(result, R.string.host_order)) {
				if (result.success) {
					showOrderList((OrderListParser.OrderPage) result.data);
				} else {
					showToastRes(R.string.net_null);
				}
			}
		} else {
			showToast("获取异常!");
		}
	}

	private void showPage(UserCommentOrderResponse data) {
		int uncommentCount = data.uncommentOrderCount;

		// Pages are appended, so the empty view shows only when every page loaded since the last
		// reload was empty.
		pageItems.addAll(data.getOrderList());
		if (pageItems.size() == 0) {
			listView.setVisibility(View.GONE);
			nullLayout.setVisibility(View.VISIBLE);
			showEmptyText();
		} else {
			onPageLoaded(listView, pageAdapter, pageIndex, uncommentCount);
			listView.setVisibility(View.VISIBLE);
			nullLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onOrderCancelled() {
		reloadAll();
	}

	private void showOrderList(OrderListParser.OrderPage page) {
		// A null page changes nothing, and the empty view is not shown either.
		if (page != null) {
			if (page.orders != null) orderItems.addAll(page.orders);
			if (orderItems.size() > 0) {
				listAdapter.setOrderStatus(currentStatus);
				// The server's currentPage and pageCount are passed on, not the local pageIndex
				// used by showPage.
				onPageLoaded(listView, listAdapter, page.currentPage, page.pageCount);
				listView.setVisibility(View.VISIBLE);
				nullLayout.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.GONE);
				nullLayout.setVisibility(View.VISIBLE);
				showEmptyText();
			}
		}
	}

	private void showEmptyText() {
		nullText.setText(getString(R.string.myyiyao_null_buy_product));
	}

	protected void initViews() {
		nullLayout = (LinearLayout) findViewById(R.id.myorder_null_linear);
		nullText = (TextView) findViewById(R.id.myorder_null_tv);
		listView = (ListView) findViewById(R.id.myorder_list_listview);
		tabBar = (OrderTabBar) findViewById(R.id.order_tabbar);
		tabBar.setCallBack(this);
		tabBar.setCurrentPostion(currentPosition);

		pageAdapter = new UncommentOrderAdapter(this, pageItems, pageListener);
		listAdapter = new OrderAdapter(this, orderItems, currentStatus, adapterListener);
		listAdapter.setActivityListener(this);
		setupListFooter(listView, listAdapter);

		statusDescs = getResources().getStringArray(R.array.myyiyao_order_text_descs);
	}

	private void readIntentStatus() {
		Bundle args = getIntent().getExtras();
		if (args != null) {
			// 记住Tab的索引
			if (args.containsKey("postion")) {
				currentPosition = args.getInt("postion");
				currentStatus = toStatus(currentPosition);
			} else if (args.containsKey("request_order_status")) {
				currentStatus = (OrderActivity.OrderStatus) args.getSerializable("request_order_status");
				currentPosition = statusToIndex(currentStatus);
			}
		}
	}

	private OrderActivity.OrderStatus toStatus(int postion) {
		OrderActivity.OrderStatus status = null;
		// Any index outside 0 to 4 returns null.
		switch (postion) {
			case 0:
				status = OrderActivity.OrderStatus.ALL;
				break;
			case 1:
				status = OrderActivity.OrderStatus.WAIT_FOR_PAY;
				break;
			case 2:
				status = OrderActivity.OrderStatus.WAIT_FOR_OUT;
				break;
			case 3:
				status = OrderActivity.OrderStatus.WAIT_FOR_RECEIVE;
				break;
			case 4:
				status = OrderActivity.OrderStatus.FINISH;
				break;
		}
		return status;
	}

	private int statusToIndex(OrderActivity.OrderStatus status) {
		int index = 0;
		// ALL and any unmatched status give index 0.
		switch (status) {
			case WAIT_FOR_PAY:
				index = 1;
				break;
			case WAIT_FOR_OUT:
				index = 2;
				break;
			case WAIT_FOR_RECEIVE:
				index = 3;
				break;
			case FINISH:
				index = 4;
				break;
		}
		return index;
	}

	private void confirmReceipt(String orderId) {
		// The dialog's listener receives the order id to act on.
		showDefaultTitleDialog("确认商品已收到？", new OrderConfirmClickListener(this, orderId));
	}

	@Override
	public void onTabChanged(int tabIndex) {
		// The empty view is hidden first, and onOrderCancelled then reloads the lists for the new
		// status.
		nullLayout.setVisibility(View.GONE);
		this.currentPosition = tabIndex;
		currentStatus = toStatus(tabIndex);
		onOrderCancelled();
		trackTabClick(tabIndex);
	}

	private void trackTabClick(int tabIndex) {
		// Only tabs 0 to 3 log an event; tab 4 records nothing.
		switch (tabIndex) {
			case 0:
				ViewHelper.trackEvent(new String[] {"ordersure_quanbudingdan"});
				break;
			case 1:
				ViewHelper.trackEvent(new String[] {"ordersure_weiwancheng"});
				break;
			case 2:
				ViewHelper.trackEvent(new String[] {"ordersure_yiwangcheng"});
				break;
			case 3:
				ViewHelper.trackEvent(new String[] {"ordersure_daipingjia"});
				break;
		}
	}

	@Override
	public void onOrderAction(String orderId, int actionId, Logistics logistics) {
		// Action 5 asks to confirm receipt, 888 opens the comment screen with request code 888,
		// and 4 asks to delete; any other id is ignored.
		switch (actionId) {
			// 签收
			case 5:
				confirmReceipt(orderId);
				break;
			// 评价
			case 888:
				Intent intent = new Intent(this, OrderUnCommentActivity.class);
				intent.putExtra("orderId", orderId);
				startActivityForResult(intent, 888);

				break;
			// 删除
			case 4:
				//判断是删除订单还是删除需求
				if (logistics != null && logistics.cod) {
					confirmDeleteOrder("确定删除需求吗？删除后将无法找回哦!", orderId);
					break;
				} else {
					confirmDeleteOrder("确定删除订单吗？删除后将无法找回哦!", orderId);
				}
				break;
		}
	}

	final void confirmOrder(String orderId) {
		// The userId and orderid pairs go into params. Message code 5 routes the reply to the case
		// 5 branch of onMessageReceived.
		d_2 params = new d_2();
		params.a("userId", String.valueOf(AppConfig.userId));
		params.a("orderid", orderId);
		RequestSender.sendRequest(params, new ResultOnlyHandler(), handler, 5, "order.confirm");
	}
}
