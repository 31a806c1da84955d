/*
 * Shows one message category, chosen by the "message_detal_type" extra. Type "3" lists coupons
 * from the local MessageBoxDao store in couponList. Other types page server messages into
 * detailList through MessageBoxManager.queryGroups. Every server reply reaches onMessageReceived
 * as a handler message numbered by what, and that method updates the two backing lists, their
 * adapters and the empty view. Tapping an item first marks it read (in memory for coupons, on the
 * server otherwise), then handleItemAction opens the screen named by the item's link data. A long
 * press asks for confirmation, then removeMessage deletes the item from the local store or from
 * the server.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.app.thrift.message.model.Message2;
import com.app.thrift.message.model.MessageBoxResponse;
import com.app.thrift.message.model.MessageLink;
import com.app.thrift.message.model.MessageGroup2;
import com.app.thrift.message.model.MessageSearchType;
import com.lidroid.xutils.DbUtils;
import com.yiqjk.R;
import com.zaltavan.log.AppLog;
import com.zaltavan.module.messagebox.CouponMessageAdapter;
import com.zaltavan.module.messagebox.MessageBoxCouponDB;
import com.zaltavan.module.messagebox.MessageBoxDao;
import com.zaltavan.module.messagebox.MessageBoxManager;
import com.zaltavan.module.messagebox.MessageDetailAdapter;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageBoxDetalActivity extends MainActivity implements OnItemClickListener, OnItemLongClickListener, ResultCallback {

	/**
	 * Coupons shown in couponList, filled only from the local store. Positions from couponList
	 * index this list directly.
	 */
	List<MessageBoxCouponDB> coupons;
	/**
	 * Server messages for types other than "3", appended page by page. Positions from detailList
	 * index this list directly.
	 */
	private List<Message2> messages;
	private ListView detailList;
	private ListView couponList;
	private String messageType, categoryTitle;
	private MessageDetailAdapter detailAdapter;
	private CouponMessageAdapter couponAdapter;
	/**
	 * 优惠推荐中用到的cms_url连接地址
	 */
	private String cmsUrl;
	private View emptyView;

	private Intent productIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run first: initDetailViews sets the title from categoryTitle, and loadPage branches
		// on messageType.
		readMessageType();
		initDetailViews();
		loadPage(pageIndex);
	}

	public void readMessageType() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("message_detal_type")) {
				// A missing key leaves messageType unset, and any code other than "1" to "4" shows
				// a toast and finishes the screen.
				messageType = bundle.getString("message_detal_type", "");
			}
			if ("1".equals(messageType)) {
				categoryTitle = "账户信息";
			} else if ("2".equals(messageType)) {
				categoryTitle = "订单信息";
			} else if ("3".equals(messageType)) {
				categoryTitle = "优惠推荐";
			} else if ("4".equals(messageType)) {
				categoryTitle = "服药提醒";
			} else {
				showToast("获取分类失败");
				finish();
			}
		} else {
			showToast("获取分类失败");
			finish();
		}

	}

	private void initDetailViews() {
		setTitleText(categoryTitle);
		showBackWithTitle(R.string.back);
		messages = new ArrayList<Message2>();
		coupons = new ArrayList<MessageBoxCouponDB>();
		emptyView = findViewById(R.id.message_box_no_message);
		detailList = (ListView) findViewById(R.id.message_box_detal_list);
		couponList = (ListView) findViewById(R.id.message_box_detal_coupon_list);
		detailAdapter = new MessageDetailAdapter(this, messages);
		couponAdapter = new CouponMessageAdapter(this, coupons);
		detailList.setAdapter(detailAdapter);
		couponList.setAdapter(couponAdapter);

		// Only the detail list is paged. Coupons are loaded in one go by loadCouponMessages.
		setupListFooter(detailList, detailAdapter);
		couponList.setOnItemClickListener(this);
		detailList.setOnItemClickListener(this);
		couponList.setOnItemLongClickListener(this);
		detailList.setOnItemLongClickListener(this);
	}

	@Override
	public void loadPage(int pageIndex) {

		// Types "1" and "2" query without the filter flag, and every other non-coupon type queries
		// with it. Pages hold ten items.
		if (messageType.equals("3")) {
			loadCouponMessages();
		} else if (messageType.equals("1") || messageType.equals("2")) {
			queryMessages(pageIndex, false);
		} else {
			queryMessages(pageIndex, true);
		}
	}

	private void queryMessages(int pageIndex, boolean filter) {
		showProcessDialog();
		MessageBoxManager.getInstance().queryGroups(this, messageType, pageIndex, 10, filter);
	}

	private void loadCouponMessages() {

		showProcessDialog();
		MessageSearchType messageSearchType = new MessageSearchType();
		// Sends the same last read time that the message box screen uses. Case 1 of
		// onMessageReceived then replaces it with the server's time.
		String milliseconds = appPrefs.getString("message_box_date_key", "2014-01-01 00:00:00");
		messageSearchType.lastReadTime = milliseconds;
		messageSearchType.type = "3";
		MessageBoxManager.getInstance().searchLogoutUnread(new MessageBoxDetailCallback(this), messageSearchType);

	}

	@Override
	protected void onMessageReceived(Message msg) {
		MessageGroup2 mr;
		switch (msg.what) {
		case 1:
			if (msg.obj != null) {
				MessageBoxResponse response = (MessageBoxResponse) msg.obj;
				// The server's time becomes the next last read time. A null time stores "0".
				String milliSeconds = response.appLastTime != null ? response.appLastTime : "0";
				appPrefs.edit().putString("message_box_date_key", milliSeconds).commit();

				try {
					// Every stored coupon is marked read, then the returned messages are set read
					// as well and saved, so every coupon known after this search counts as read.
					MessageBoxDao.markAllRead(DbUtils.create(context));
					List<Message2> messages = response.getMessageList();
					for (Message2 message2 : messages) {
						message2.setReadStatus(1);
					}
					if (response.getMessageList() != null && response.getMessageList().size() != 0) {
						List<MessageBoxCouponDB> coupons = MessageBoxDao.convertToCoupons(messages);
						MessageBoxDao.saveCoupons(DbUtils.create(context), coupons);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The list is always filled from the local store rather than from the response, both
			// here and in case 2.
			loadLocalCoupons();
			refreshCouponVisibility();
			dismissLoadingDialog();
			break;
		case 2:
			loadLocalCoupons();
			refreshCouponVisibility();
			dismissLoadingDialog();
			break;
		// Case 3 is posted by onError.
		case 3:
			showToast("连接服务器错误");
			dismissLoadingDialog();
			break;
		// Case 4 is posted by onResult with one MessageGroup2 page. The page is appended, and
		// its total count is passed to onPageLoaded together with the page index.
		case 4:
			dismissLoadingDialog();
			if (msg.obj != null) {

				mr = (MessageGroup2) msg.obj;
				if (mr != null && mr.getMessageList() != null && mr.getMessageList().size() != 0) {
					messages.addAll(mr.getMessageList());
				}
				updateDetailVisibility();

				onPageLoaded(detailList, detailAdapter, pageIndex, (int) mr.totalCount);
			}
			break;
		// Case 5 answers markMessageRead, with arg1 holding the clicked position. The item is
		// marked read only on a true result, but its action runs either way.
		case 5:
			dismissLoadingDialog();
			if (msg.obj != null) {
				boolean result = (Boolean) msg.obj;
				if (result) {
					messages.get(msg.arg1).setReadStatus(1);
					detailAdapter.notifyDataSetChanged();
				}
			}
			handleItemAction(msg.arg1);
			break;
		// Case 6 also runs the item action for position arg1. For type "1" the loading dialog is
		// left open.
		case 6:
			if (!"1".equals(messageType)) {
				dismissLoadingDialog();
			}
			handleItemAction(msg.arg1);
			break;
		case 7:
			dismissLoadingDialog();
			showToast("连接服务器错误");
			break;
		// Case 8 answers a server delete for position arg1. The item is removed and the empty view
		// shown only on a true result.
		case 8:
			dismissLoadingDialog();
			if (msg.obj != null) {
				boolean result = (Boolean) msg.obj;
				if (result) {
					showToast("删除成功");
					messages.remove(msg.arg1);
					if (messages.size() == 0) {
						showEmptyView();
					}
					detailAdapter.notifyDataSetChanged();
				} else {
					showToast("删除失败");
				}
			} else {
				showToast("删除失败");
			}
			break;
		default:
			super.onMessageReceived(msg);
			break;
		}
	}

	/**
	 * Appends rather than replaces. A store error leaves the list as it was and is only logged.
	 */
	private void loadLocalCoupons() {
		try {
			List<MessageBoxCouponDB> coupons = MessageBoxDao.findValidCoupons(DbUtils.create(context));
			if (coupons != null) {
				this.coupons.addAll(coupons);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击消息之后的跳转处理
	 */
	private void handleItemAction(int position) {

		//优惠推荐类型点击之后响应
		if ("3".equals(messageType)) {
			// For coupons, the stored msgType picks the target screen and msgValue carries its
			// argument. An empty msgType opens nothing.
			String cmsId = coupons.get(position).getMsgType();
			String title = coupons.get(position).getMsgValue();
			if (!StringUtils.isEmpty(cmsId)) {
				Intent intent;
				if (cmsId.equals("cmsUrl")) {//从优惠推荐跳转到促销界面
					cmsUrl = title;
					if (!"".equals(cmsUrl)) {
						intent = IntentFactory.createIntent(this, R.string.host_subject);
						intent.putExtra("condition", cmsUrl);
						startActivity(intent);

						HashMap<String, String> eventIDMap = new HashMap<String, String>();
						eventIDMap.put("eventid", "msgbox_detail_couponinfo");
						eventIDMap.put("cms_url", cmsUrl);
						ViewHelper.sendStatistics(eventIDMap);
					}

				} else if (cmsId.equals("productList")) {//从列表界面进入
					if (!StringUtils.isEmpty(title)) {
						// productList values have the form catalogId_title: for example,
						// "12_Vitamins" gives catalog 12 and title Vitamins. A value without an
						// underscore opens nothing, and parts after the second underscore are
						// ignored.
						String[] params = title.split("_");
						if (params.length < 2) {
							return;
						}
						String catalogId = params[0];
						String messageTitle = params[1];
						if (catalogId == null || messageTitle == null) {
							return;
						}

						intent = IntentFactory.createIntent(this, R.string.host_product_list);
						intent.putExtra("condition", "catalogId=" + catalogId);
						intent.putExtra("title", messageTitle);
						intent.putExtra("user_condition", true);
						startActivity(intent);
					}
				} else if (cmsId.equals("productSearch")) {//从查询界面
					if (title != null && !title.equals("")) {
						intent = IntentFactory.createIntent(this, R.string.host_product_list);
						intent.putExtra("keyword", title);
						startActivity(intent);
					}
				} else if (cmsId.equals("productDetails")) {//商品详情
					if (!"".equals(title)) {
						intent = IntentFactory.createIntent(this, R.string.host_product);
						intent.putExtra("product_id", title);
						startActivity(intent);
					}

				}
			}
		} else { //其他类型消息
			Message2 message = messages.get(position);
			MessageLink messageParameter = message.getMessageParamter();
			if (messageParameter != null) {

				String type = messageParameter.getType();
				String name = messageParameter.getName();
				Intent intent = null;
				// A link of type "none" has no target, so the tap does nothing more.
				if ("none".equals(type)) {
					return;
				}

				// For account messages, the link type chooses the coupon screen's
				// extra_coupon_type: 0 for toCoupon and outOfDateCoupon, 1 for useCoupon.
				// firstRebate opens a fixed promotion page with its own title.
				if ("1".equals(messageType)) {
					if ("toCoupon".equals(message.getMessageParamter().type) || "outOfDateCoupon".equals(message.getMessageParamter().type)) {
						intent = IntentFactory.createIntent(this, R.string.host_coupon);
						intent.putExtra("extra_coupon_type", 0);
						startActivity(intent);
					} else if ("useCoupon".equals(message.getMessageParamter().type)) {
						intent = IntentFactory.createIntent(this, R.string.host_coupon);
						intent.putExtra("extra_coupon_type", 1);
						startActivity(intent);
					} else if ("firstRebate".equals(message.getMessageParamter().type)) {
						intent = IntentFactory.createIntent(this, R.string.host_subject);
						intent.putExtra("condition", "http://m.pharmacy.example/cmsPage/2015020201/index.html");
						intent.putExtra("title", "APP首单返10元");
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				} else if ("2".equals(messageType)) {
					// Order messages carry the order id in the link name.
					if ("order".equals(type)) {
						intent = IntentFactory.createIntent(this, R.string.host_order_detail);
						intent.putExtra("order_id", name);
						startActivity(intent);
						HashMap<String, String> eventIDMap = new HashMap<String, String>();
						ViewHelper.trackEvent(new String[] { "msgbox_detail_orderinfo" });
					}
				} else if ("4".equals(messageType)) {
					// For type "4", the link name is passed on as notice data or as a product id,
					// depending on the link type.
					if ("receiveOrder".equals(type)) {
						intent = IntentFactory.createIntent(this, R.string.host_notice);
						intent.putExtra("data", name);
						startActivity(intent);
					} else if ("product".equals(type)) {
						productIntent = IntentFactory.createIntent(this, R.string.host_product);
						productIntent.putExtra("product_id", name);
						startActivity(productIntent);
					}

				}

			}
		}
	}

	private void refreshCouponVisibility() {
		// An empty coupon list hides both lists behind the empty view.
		if (coupons.size() == 0) {
			showEmptyView();
		} else {
			couponList.setVisibility(View.VISIBLE);
			couponAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Both lists are hidden so the empty view stands alone, whichever category is open.
	 */
	private void showEmptyView() {
		emptyView.setVisibility(View.VISIBLE);
		detailList.setVisibility(View.GONE);
		couponList.setVisibility(View.GONE);
	}

	private void updateDetailVisibility() {
		if (messages.size() == 0) {
			showEmptyView();
		} else {
			detailList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Position travels with the callback so the reply can update and act on the right list item.
	 */
	private void markMessageRead(long messageId, int position) {
		showProcessDialog();
		MessageBoxManager.getInstance().markNewVersion(new MessageBoxDetailPositionCallback(this, position), messageId, messageType);
	}

	private void confirmDelete(final int position) {
		String[] titles = { "取消", "确定" };
		// DismissAndDeleteClickListener holds the position so that confirming deletes the pressed
		// item.
		showSimpleDialog("温馨提示", "亲，确定删除这条消息吗", titles, new DismissAndDeleteClickListener(this, position));
	}

	void removeMessage(int position) {
		showProcessDialog();
		// Coupons are deleted from the local store and the list at once. Other types ask the
		// server, and the result is applied when the handler receives case 8.
		if ("3".equals(messageType)) {
			try {
				MessageBoxDao.deleteCoupon(DbUtils.create(context), coupons.get(position).getMessageId());
				coupons.remove(position);
				if (coupons.size() == 0) {
					showEmptyView();
				}
				couponAdapter.notifyDataSetChanged();
				showToast("删除成功");
			} catch (Exception e) {
				e.printStackTrace();
				showToast("删除失败");
			}
			dismissLoadingDialog();
		} else {
			Message2 message = messages.get(position);
			MessageBoxManager.getInstance().deleteMessage(new MessageBoxDetailItemCallback(this, position), message.getId(), messageType);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.message_box_detal;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if ("3".equals(messageType)) {
			MessageBoxCouponDB messageBoxCouponDB = coupons.get(position);
			// Expired coupons, whose validTime in epoch milliseconds is before now, only show a
			// toast and do not open.
			if (messageBoxCouponDB.getValidTime() < System.currentTimeMillis()) {
				Toast.makeText(this, R.string.message_box_coupon_timeout_toast, Toast.LENGTH_SHORT).show();
			} else {
				if (messageBoxCouponDB.isReadStatus()) {
					handleItemAction(position);
				} else {
					try {
						// Only the in-memory coupon is marked read here. Nothing is written to the
						// store.
						coupons.get(position).setReadStatus(true);
						couponAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
					handleItemAction(position);
				}
			}
		} else {
			Message2 message = messages.get(position);
			// Unread server messages (status 0) are first marked read on the server, and the
			// action then runs from the reply in onMessageReceived.
			if (message.readStatus == 0) {
				markMessageRead(message.getId(), position);
			} else {
				handleItemAction(position);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		confirmDelete(position);
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}

	@Override
	public void onResult(Object result) {
		AppLog.logError("message Box   " + result.toString());
		Message msg = new Message();
		msg.what = 4;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(String message) {
		AppLog.logError("message Box   " + message);
		handler.sendEmptyMessage(3);
	}

}
