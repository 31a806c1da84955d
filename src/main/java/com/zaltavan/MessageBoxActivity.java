/*
 * Shows the message box as a list of message groups, rebuilt from scratch on every resume.
 * onResume clears the list and asks MessageBoxManager for unread messages: the logged-out coupon
 * search when LoginUtils.isEnabled() is false, otherwise the per-user search. Replies come back as
 * handler messages to onMessageReceived, which stores either the group map or the latest coupon
 * message and then calls refreshMessageGroups. The coupon group, keyed "3", takes its displayed
 * first message from the server list or, if that is empty, from the newest coupon saved locally
 * through MessageBoxDao. Coupons from the server are written to that store. Tapping a group opens
 * the detail screen for its type and sends a statistics event.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.app.thrift.message.model.Message2;
import com.app.thrift.message.model.MessageBoxResponse;
import com.app.thrift.message.model.MessageGroup;
import com.app.thrift.message.model.MessageSearchType;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.yiqjk.R;
import com.zaltavan.module.messagebox.MessageBoxCounter;
import com.zaltavan.module.messagebox.MessageBoxCouponDB;
import com.zaltavan.module.messagebox.MessageBoxDao;
import com.zaltavan.module.messagebox.MessageBoxManager;
import com.zaltavan.module.messagebox.MessageGroupAdapter;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.util.LoginUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageBoxActivity extends MainActivity implements OnItemClickListener {
	/**
	 * Backing list shared with the adapter. It is cleared in onResume and refilled by
	 * refreshMessageGroups, so the adapter must be notified after every change.
	 */
	private List<MessageGroup> messages = new ArrayList<MessageGroup>();
	private ListView listView;
	private MessageGroupAdapter adapter;
	/**
	 * Last message of a logged-out coupon search (case 3111), reset on each resume. When no groups
	 * arrived, it decides whether the coupon placeholder is built as unread or as read.
	 */
	private Message2 latestMessage = null;
	/**
	 * Groups keyed by message type string, as delivered in a case 1 message. The map is replaced
	 * wholesale on each delivery and is not cleared on resume.
	 */
	private Map<String, MessageGroup> messageMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("消息盒子");
		showBackWithTitle(R.string.back);
		initListView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing before the reload keeps refreshMessageGroups from appending a second copy of
		// every group each time the screen is shown again.
		if (messages != null && messages.size() > 0) {
			messages.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
		latestMessage = null;
		loadUnreadMessages();
	}

	private void loadUnreadMessages() {
		showProcessDialog();
		// Last read time that the detail screen stores after a coupon search. The fallback applies
		// before any search has stored one.
		String milliseconds = appPrefs.getString("message_box_date_key", "2014-01-01 00:00:00");
		if (!LoginUtils.isEnabled()) {
			MessageSearchType messageSearchType = new MessageSearchType();
			messageSearchType.lastReadTime = milliseconds;
			messageSearchType.type = "3";
			MessageBoxManager.getInstance().searchLogoutUnread(new MessageBoxCallback(this), messageSearchType);
		} else {
			MessageBoxManager.getInstance().searchUserUnread(new MessageBoxDefaultCallback(this), milliseconds);
		}
	}

	private void initListView() {
		messageMap = new HashMap<String, MessageGroup>();
		listView = (ListView) findViewById(R.id.message_box_list);
		adapter = new MessageGroupAdapter(this, messages);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(MessageBoxActivity.this);
	}

	private void refreshMessageGroups() {
		List<Map.Entry<String, MessageGroup>> coll;
		if (messageMap.size() != 0) {

			// Copies the map entries and swaps the first two in iteration order. At least four
			// entries are needed or get throws IndexOutOfBoundsException, and entries beyond the
			// fourth are not shown.
			coll = new ArrayList<Map.Entry<String, MessageGroup>>(messageMap.entrySet());
			List<Map.Entry<String, MessageGroup>> list = new ArrayList<Map.Entry<String, MessageGroup>>();
			list.add(0, coll.get(1));
			list.add(1, coll.get(0));
			list.add(2, coll.get(2));
			list.add(3, coll.get(3));
			for (Map.Entry<String, MessageGroup> e : list) {
				String key = e.getKey();
				MessageGroup group = e.getValue();
				// The coupon group takes its first message from the last element of its server
				// list, with the count shown. If that list is empty, it uses the newest locally
				// stored coupon with the count hidden, and an empty Message2 if none is stored.
				if ("3".equals(key)) {
					if (group.discountMessages == null || group.discountMessages.size() == 0) {
						try {
							MessageBoxCouponDB messageBoxCouponDB = MessageBoxDao.findLatestCoupon(DbUtils.create(context));
							Message2 message2 = new Message2();
							if (messageBoxCouponDB != null) {
								message2.content = messageBoxCouponDB.getContent();
								// Stored send time is epoch milliseconds, formatted as local-time
								// text such as 2015-02-02 10:30:00.
								message2.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(messageBoxCouponDB.getSendTime()));
							}
							group.firstMessage = message2;

							adapter.setShowCount(false);
						} catch (DbException e1) {
							e1.printStackTrace();
						}
					} else {
						int size = group.discountMessages.size();
						group.firstMessage = group.discountMessages.get(size - 1);
						adapter.setShowCount(true);
					}
					messages.add(group);
					MessageBoxCounter.refreshGroupUnread(group, DbUtils.create(context));
				} else {
					// Non-coupon entries with a null group are skipped rather than shown.
					if (group != null) {
						messages.add(group);

					}
				}
			}
		} else {
			// 无分组数据时只显示优惠推荐
			if (latestMessage == null) {
				// With no groups and no searched coupon, the placeholder is marked read and shows
				// only the newest stored coupon, if there is one.
				MessageGroup group = new MessageGroup();
				group.messageType = "3";
				group.readStatus = true;
				try {
					MessageBoxCouponDB messageBoxCouponDB = MessageBoxDao.findLatestCoupon(DbUtils.create(context));
					Message2 message2 = new Message2();
					if (messageBoxCouponDB != null) {
						message2.content = messageBoxCouponDB.getContent();
						message2.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(messageBoxCouponDB.getSendTime()));
					}
					group.firstMessage = message2;
				} catch (DbException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				adapter.setShowCount(false);
				messages.add(group);
				MessageBoxCounter.refreshGroupUnread(group, DbUtils.create(context));
			} else {
				// A coupon found by the logged-out search is shown as an unread group whose first
				// message is that coupon, with the count visible.
				MessageGroup group = new MessageGroup();
				group.messageType = "3";
				group.readStatus = false;
				group.firstMessage = latestMessage;
				adapter.setShowCount(true);
				messages.add(group);
				MessageBoxCounter.refreshGroupUnread(group, DbUtils.create(context));
			}

		}
		// A single notify after all additions so the list redraws once.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onMessageReceived(Message msg) {
		switch (msg.what) {
		// Case 1 carries the group map. Even without a map the list is rebuilt, which then falls
		// back to the coupon-only view.
		case 1:
			if (msg.obj != null) {
				if (msg.obj instanceof Map<?, ?>) {
					@SuppressWarnings("unchecked")
					Map<String, MessageGroup> messageList = (Map<String, MessageGroup>) msg.obj;
					messageMap.clear();
					messageMap.putAll(messageList);
					cacheCoupons(messageList);
				}
			}
			refreshMessageGroups();
			break;
		// Case 3111 carries a MessageBoxResponse from the logged-out search. Only its last message
		// is kept as latestMessage.
		case 3111:
			if (msg.obj != null) {
				MessageBoxResponse mResponse = (MessageBoxResponse) msg.obj;
				List<Message2> list = mResponse.getMessageList();
				if (list != null && list.size() != 0) {
					latestMessage = list.get(list.size() - 1);
				}
			}
			refreshMessageGroups();
			break;

		case 3112:
			refreshMessageGroups();
			break;
		default:
			super.onMessageReceived(msg);
			break;
		}
		// Runs for every message, including those passed on to the superclass, so the dialog from
		// loadUnreadMessages always closes.
		dismissLoadingDialog();
	}

	/**
	 * Saves the server coupon group's messages to the local store through MessageBoxDao. An empty
	 * group writes nothing, and save failures are only logged.
	 */
	private void cacheCoupons(Map<String, MessageGroup> messageList) {
		MessageGroup couponGroup = messageList.get("3");
		if (couponGroup.discountMessages == null || couponGroup.discountMessages.size() == 0) {
			return;
		}
		List<MessageBoxCouponDB> couponList = MessageBoxDao.convertToCoupons(couponGroup.getDiscountMessages());
		try {
			MessageBoxDao.saveCoupons(DbUtils.create(context), couponList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.message_box;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes messages directly, which holds because the adapter was built on this
		// same list.
		MessageGroup messageGroup = messages.get(position);
		if ("3".equals(messageGroup.messageType)) {
			adapter.setShowCount(false);
		}
		Intent intent = IntentFactory.createIntent(this, R.string.host_message_box_detail);
		intent.putExtra("message_detal_type", messageGroup.messageType);
		startActivity(intent);
		sendTypeStatistics(messageGroup.messageType);
	}

	/**
	 * Maps type codes "1" to "4" to event ids and labels. Any other type sends an empty map.
	 */
	private void sendTypeStatistics(String messageType) {
		HashMap<String, String> eventIDMap = new HashMap<String, String>();
		if ("1".equals(messageType)) {
			eventIDMap.put("eventid", "msgbox_accountinfo");
			eventIDMap.put("event", "账户信息");
		} else if ("2".equals(messageType)) {
			eventIDMap.put("eventid", "msgbox_orderinfo");
			eventIDMap.put("event", "订单信息");
		} else if ("3".equals(messageType)) {
			eventIDMap.put("eventid", "msgbox_couponinfo");
			eventIDMap.put("event", "优惠推荐");
		} else if ("4".equals(messageType)) {
			eventIDMap.put("eventid", "msgbox_medicineremind");
			eventIDMap.put("event", "服药提醒");
		}
		ViewHelper.sendStatistics(eventIDMap);
	}

}
