/*
 * Lets the user pick a delivery type and a payment method when settling a cart, or change the
 * payment method of an existing order and pay for it. onCreate injects the views, then
 * initPayWays reads the launch extras through readIntentExtras and builds the grouped list
 * through buildPayWayGroups, which chooses the mode from the "from" extra. In PICK mode the
 * selection goes back to the caller as the activity result. In MODIFY mode reportPay sends a
 * report, the ResultCallback answers post handler messages 1, 2 or 3, and message 1 starts
 * PayManager. onPayResult then either finishes or opens a follow-up pay screen whose outcome comes
 * back through onActivityResult.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.module.c.PaymentAdapter;
import com.zaltavan.module.c.PaymentGroup;
import com.zaltavan.module.c.PaymentListFactory;
import com.zaltavan.network.PayManager;
import com.zaltavan.network.ReportRequestManager;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.DeliveryType;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.model.SendTypeVo;
import com.elvolix.common.cart.parse.BankCardCatalog;
import com.elvolix.common.cart.parse.OrderParser;
import com.elvolix.common.util.PriceFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankActivity extends MainActivity implements
		PayManager.PayResultListener, ResultCallback {

	/**
	 * Delivery type returned for request 9526. When it is set, the adapter selects it in
	 * preference to sendWay, and buildSendTypes receives it.
	 */
	private SendTypeVo pickedSendWay;
	/**
	 * Delivery type from the "sendway" extra; it stays null when that extra is absent.
	 */
	private SendTypeVo sendWay;

	@ViewInject(R.id.list_view)
	private ExpandableListView expandableListView;
	@ViewInject(R.id.pay_container)
	private View payContainer;
	@ViewInject(R.id.pay_button)
	private View payButton;
	@ViewInject(R.id.order_money_text)
	private TextView orderMoneyText;

	@ViewInject(R.id.chose_sendtype_pay_button)
	private TextView chooseSendTypeButton;

	// 购物车过来的数据
	private OrderParser.MentReturn mentReturn;
	// 订单过来的数据
	private Logistics order;
	// 从那个界面传过来的
	private int fromSource;
	/**
	 * Stays -1 when the "bankcode" preference was never stored.
	 */
	private int bankCode;

	/**
	 * Chosen payment method. It starts from the "payway" extra and is replaced by setPayWay in
	 * MODIFY mode. reportPay and message 1 read its code and payId, so it must be set before
	 * paying.
	 */
	PayWay payWay;

	PaymentAdapter payWayAdapter;

	/**
	 * In settlement mode index 0 holds the delivery group and the payment group follows; otherwise
	 * the payment group is the only entry.
	 */
	private List<PaymentGroup> payWayGroups;
	/**
	 * Stays PICK unless the screen was opened from one of the order screens.
	 */
	private PayListMode listMode = PayListMode.PICK;

	public static enum PayListMode {
		PICK, MODIFY
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be injected before initPayWays, because the list setup it triggers
		// uses the injected list view and buttons.
		ViewUtils.inject(this);
		initPayWays();
	}

	// 读取启动参数
	private void readIntentExtras() {
		// fromSource keeps its default 0 when "from" is missing, so buildPayWayGroups then matches
		// neither branch.
		if (getIntent().getExtras().containsKey("from")) {
			fromSource = getIntent().getIntExtra("from", -1);
		}
		mentReturn = (OrderParser.MentReturn) getIntent().getSerializableExtra("mentreturn");
		order = (Logistics) getIntent().getSerializableExtra("order");
		Serializable pwObj = getIntent().getSerializableExtra("payway");
		if (pwObj != null) {
			payWay = (PayWay) pwObj;
		}

		Serializable sendWayObj = getIntent().getSerializableExtra("sendway");
		if (sendWayObj != null) {
			sendWay = (SendTypeVo) sendWayObj;
		}

		bankCode = appPrefs.getInt("bankcode", -1);
	}

	@Override
	protected boolean isCustomTitle() {
		return false;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.payway;
	}

	private void initPayWays() {
		showBackWithTitle(R.string.back);
		// Extras must be read first, because buildPayWayGroups branches on fromSource and uses
		// order, payWay and mentReturn.
		readIntentExtras();
		buildPayWayGroups();

	}

	// 根据来源界面初始化列表
	private void buildPayWayGroups() {
		// For example, from equal to host_order builds only the payment group, switches to MODIFY
		// and shows the pay bar with the order amount; settlement keeps PICK and builds both
		// groups.
		if (fromSource == R.string.host_settlement) {
			payWayGroups = buildPayWayList(true);
			chooseSendTypeButton.setOnClickListener(this);
			setTitleText("选择配送支付方式");
		} else if (fromSource == R.string.host_order
				|| fromSource == R.string.host_order_detail) {
			payWayGroups = buildPayWayList(false);
			listMode = PayListMode.MODIFY;
			payContainer.setVisibility(View.VISIBLE);
			chooseSendTypeButton.setVisibility(View.GONE);
			setTitleText("选择支付方式");
			if (order != null) {
				orderMoneyText.setText(PriceFormatter.formatYuan(order.discountPrice));
			}
			payButton.setOnClickListener(this);
		}
		expandableListView
				.setOnGroupClickListener(new BankGroupClickListener(this));
		payWayAdapter = new PaymentAdapter(this, payWayGroups,
				new BankPayClickListener(this));
		payWayAdapter.setSelectedPayment(payWay);
		// Delivery selection, fee and callback are wired only in PICK mode with cart data;
		// pickedSendWay wins over the sendWay extra when both exist.
		if (listMode == PayListMode.PICK && mentReturn != null) {
			payWayAdapter.setSelectedSendType((pickedSendWay == null ? sendWay
					: pickedSendWay));
			payWayAdapter.setFee(mentReturn.fare);
			payWayAdapter.setParentAdapter(payWayAdapter);
			payWayAdapter.setCallback(mentReturn);
			payWayAdapter.setCurrentSendType(sendWay);
		}
		expandableListView.setAdapter(payWayAdapter);
		// expand all element
		for (int e = 0; e < payWayAdapter.getGroupCount(); e++) {
			expandableListView.expandGroup(e);
		}
	}

	/**
	 * Builds the groups on the first call only and returns the cached list afterwards. isAvailable
	 * stays true when mentReturn is null, because the exception is swallowed. deliveryType falls
	 * back to 0 when the value is absent or not numeric: "3" gives 3, while "abc" gives 0.
	 */
	private List<PaymentGroup> buildPayWayList(boolean isSettlement) {
		if (payWayGroups == null) {
			payWayGroups = new ArrayList<PaymentGroup>();
			boolean isAvailable = true;
			try {
				isAvailable = mentReturn.isAvailable();
			} catch (Exception e) {
			}
			int deliveryType = 0;
			if (mentReturn != null && mentReturn.deliveryType != null) {
				try {
					deliveryType = Integer.valueOf(mentReturn.deliveryType);
				} catch (NumberFormatException e) {
				}
			}
			com.lidroid.xutils.e.d_2.c("deliveryType = " + deliveryType);
			if (isSettlement) {
				PaymentGroup sendTypes = new PaymentGroup("配送方式",
						PaymentListFactory.buildSendTypes(pickedSendWay,
								deliveryType));
				payWayGroups.add(sendTypes);
			}
			PaymentGroup payways = new PaymentGroup("支付方式",
					PaymentListFactory.buildPaymentItems(payWay,
							isAvailable,isSettlement,deliveryType));
			payWayGroups.add(payways);
		}
		return payWayGroups;
	}

	void setPayWay(PayWay newPayWay) {
		// In PICK mode a new choice is ignored. In MODIFY mode the adapter is refreshed, and a
		// method whose code is 55 starts the report and pay flow immediately.
		switch (listMode) {
		case PICK:
			break;
		case MODIFY:
			payWay = newPayWay;
			payWayAdapter.notifyDataSetChanged();
			if(payWay.type == 55)
				reportPay();
			break;
		}
	}

	// 确认支付方式，带到订单结算界面
	private void confirmPayWay(PayWay payWay) {
		// The selection is returned only when the delivery type code is 2 or a store id is set;
		// otherwise a toast asks the user to choose a pickup store. The launching Intent is reused
		// as the result data, so its original extras go back as well.
		if (payWayAdapter.getSelectedSendType().typeCode == 2
				|| !payWayAdapter.getSelectedSendType().getTitle().isEmpty()) {
			Intent data = getIntent();
			data.putExtra("payway", payWay);
			data.putExtra("sendway", payWayAdapter.getSelectedSendType());
			setResult(RESULT_OK, data);
			finish();
		} else {
			Toast.makeText(this, "请选择到店自提门店", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.title_back_layout:
			finish();
			break;
		case R.id.chose_sendtype_pay_button:
			// 确认送货方式跟支付方式
			confirmPayWay(payWay);
			break;
		case R.id.pay_button:
			// Paying needs a selection that is not of type CARD; otherwise the empty-card toast
			// shows. The return skips super.onClick, but the break after reportPay still
			// reaches it.
			if (payWayAdapter != null) {

				PayMethodSelection selected = payWayAdapter.getSelectedItem();
				if (selected != null
						&& selected.getDeliveryType() != DeliveryType.CARD) {
					reportPay();
					break;
				}
				showToastRes(R.string.choose_bank_card_empty);
			}
			return;
		}
		super.onClick(v);
	}

	// 统计并发起支付请求
	private void reportPay() {
		// Needs order and payWay to be non-null. It sends a pay_immediately statistic with the
		// order id, then a report carrying payWay's server code, with this activity as the
		// callback.
		HashMap<String, String> paramater = new HashMap<String, String>();
		paramater.put("eventid", "pay_immediately");
		paramater.put("orderId", order.payType);
		ViewHelper.sendStatistics(paramater);

		ReportRequestManager.getInstance().sendReport(this, order.payType,
				payWay.remark, "" + PayWay.toServerCode(payWay.type));
	}

	private PayManager payHelper;

	/**
	 * Created lazily once and reused for every payment started by message 1.
	 */
	private PayManager getPayHelper() {
		if (payHelper == null) {
			payHelper = new PayManager(this, this);
		}
		return payHelper;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Result of the card-pay screen opened by onPayResult. status 0 means success and
		// finishes; -1, also used when status is missing, means cancelled; any other value means
		// failure.
		case 4:// 一卡通支付结果
			if (data != null) {
				int payStatus = data.getIntExtra("status", -1);
				if (payStatus == 0) {
					// 支付成功
					showToast("支付成功");
					finish();
				} else if (payStatus == -1) {
					// 用户取消
					showToast("用户取消");
				} else {
					// 支付失败
					showToast("支付失败");
				}
			}
			break;
		case 5:
			// Result of the WAP bank page; the screen finishes only when wap_pay_result is true,
			// and a missing extra counts as failure.
			if (resultCode == RESULT_OK) {
				boolean result = data.getBooleanExtra("wap_pay_result", false);
				if (result) {
					finish();
				} else {
					showToast("支付失败, 请重新尝试支付");
				}
			}
			break;
		case 10:
			if (data != null) {
				// pay_result is compared ignoring case; any value other than success, fail or
				// cancel shows nothing.
				String pay_result = data.getExtras().getString("pay_result");
				if (pay_result.equalsIgnoreCase("success")) {
					// 支付成功
					showToast("\u00a0支付成功！\u00a0");
					finish();
				} else if (pay_result.equalsIgnoreCase("fail")) {
					// 支付失败
					showToast("\u00a0支付失败！\u00a0");
				} else if (pay_result.equalsIgnoreCase("cancel")) {
					// 用户取消
					showToast("\u00a0你已取消了本次订单的支付！\u00a0");
				}
			}
			break;
		case 332:// 选择银行卡的结果
			if (resultCode == RESULT_OK) {
				// The chosen card item is turned into a PayWay by toBankCard; setPayWay applies it
				// only in MODIFY mode.
				BankCardCatalog.BankCardItem bankCard = (BankCardCatalog.BankCardItem) data
						.getSerializableExtra("choose_result_flag");

				setPayWay(bankCard.toBankCard());
			}
			break;
		case 9526:
			if (resultCode == RESULT_OK && data != null) {
				// Stores the returned delivery type so that later rebuilds prefer it, and
				// refreshes the list.
				pickedSendWay = (SendTypeVo) data
						.getSerializableExtra("sendtypevo");
				payWayAdapter.setSelectedSendType(pickedSendWay);
				payWayAdapter.notifyDataSetChanged();
			}
			break;
		}
	}

	@Override
	protected void onMessageReceived(Message message) {
		switch (message.what) {
		case 1:
			// Reached when the report answer equals 1; starts the real payment with the method
			// code, order id and payId.
			getPayHelper().startPay(payWay.type, order.payType, payWay.remark);
			break;
		case 2:
			// 支付失败
			showToast("支付失败");
			break;
		case 3:
			showToastRes(R.string.net_null);
			break;
		case 110001:
			if (message.obj != null) {
				ApiResponse result = (ApiResponse) message.obj;
				if (result.success) {
					List cards = (List) result.data;

					if (cards != null) {
						// Returned cards are appended to group 0, which in MODIFY mode is the
						// payment group. The progress dialog is hidden whether or not data came
						// back.
						payWayGroups.get(0).getItems().addAll(cards);
						payWayAdapter.notifyDataSetChanged();
					}
				}
			}
			hideProcessDialog();
			break;
		default:
			super.onMessageReceived(message);
			break;
		}
	}

	@Override
	public void onPayResult(String payMeta, PayWay.PayChannel payChannel, boolean success) {
		// Failures do nothing here. WeiXin and Ali finish at once, while YiKaTong and BANK_CARD
		// open a screen with payMeta as the form or HTML, and their results come back as requests
		// 4 and 5.
		if (success) {
			switch (payChannel) {
			case WeiXin:
				finish();
				break;
			case Ali:
				finish();
				break;
			case YiKaTong:
				Intent intent = IntentFactory.createIntent(this,
						R.string.host_yicard_pay);
				intent.putExtra("form", payMeta);
				startActivityForResult(intent, 4);
				break;
			case BANK_CARD:
				intent = IntentFactory.createIntent(this,
						R.string.host_wap_bank_pay);
				intent.putExtra("html_content", payMeta);
				startActivityForResult(intent, 5);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onResult(Object object) {
		dismissLoadingDialog();
		// A null result is ignored, and any non-null result other than Integer 1 is treated as a
		// failure; both outcomes continue in onMessageReceived.
		if (object != null) {
			if (((Integer) object).equals(1)) {
				Message m = new Message();
				m.what = 1;
				handler.sendMessage(m);
			} else {
				// 支付失败
				Message m = new Message();
				m.what = 2;
				handler.sendMessage(m);
			}
		}
	}

	@Override
	public void onError(String errorMessage) {
		// Any error becomes message 3, which shows the no-network toast.
		dismissLoadingDialog();
		Message m = new Message();
		m.what = 3;
		handler.sendMessage(m);
	}

}
