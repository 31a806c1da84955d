/*
 * Shows the confirmation screen after an order is submitted or paid. onCreate reads the order,
 * receiver, amount and store extras, builds the views, and reports one page, one event and one
 * action URI for tracking. PayWay.isSupported(bankType) chooses between two title strings and the
 * label texts. isDjhk, which also needs sendType 2, chooses the name and address labels. The two
 * buttons get listeners built with this activity, and openOrderDetail moves on to the order detail
 * screen.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import com.h.tracking.TrackingUris;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.util.PriceFormatter;

public class OrderPaySuccessActivity extends MainActivity {
	private Button orderDetailButton;
	private Button homeButton;
	private TextView nameText;
	private TextView addressText;
	private TextView moneyText;
	private TextView safetyAlertText;
	private String orderId;
	private String name;
	private String phone;
	private String address;
	private Double money;
	private int bankType;
	private int sendType;
	private String storeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		shouldShowTitleBar();
		super.onCreate(savedInstanceState);
		readIntentExtras();
		initViews();
		TrackingUris.report(this, TrackingUris.pageUri(this));
		TrackingUris.report(this,
				TrackingUris.eventUri(this, ""));
		TrackingUris.report(this, TrackingUris
				.actionUri(this, ""));
	}

	/**
	 * Reports false to the base class; calling it before super.onCreate does not change what it
	 * returns.
	 */
	@Override
	protected boolean shouldShowTitleBar() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_orderpaysuccess;
	}

	private void readIntentExtras() {
		orderId = getIntent().getStringExtra("orderid");
		name = getIntent().getStringExtra("name");
		phone = getIntent().getStringExtra("phone");
		address = getIntent().getStringExtra("address");
		// Missing extras fall back to 0 for money and -1 for bank and sendtype. The -1 bank value
		// is what isSupported tests in initViews.
		money = getIntent().getDoubleExtra("money", 0);
		storeName = getIntent().getStringExtra("store_name");

		bankType = getIntent().getIntExtra("bank", -1);
		sendType = getIntent().getIntExtra("sendtype", -1);
	}

	private void initViews() {
		if (PayWay.isSupported(bankType)) {
			setTitleText("\u8ba2\u5355\u652f\u4ed8\u6210\u529f");
			((TextView) findViewById(R.id.order_submit_success_text))
					.setText("");
		} else {
			setTitleText("\u8ba2\u5355\u63d0\u4ea4\u6210\u529f");
			((TextView) findViewById(R.id.order_submit_success_text))
					.setText("");
		}
		orderDetailButton = (Button) findViewById(R.id.btnToOrderDetail);
		orderDetailButton.setOnClickListener(new OrderPaySuccessClickListener(
				this));

		homeButton = (Button) findViewById(R.id.btnToHome);
		homeButton.setOnClickListener(new OrderPaySuccessHomeClickListener(this));

		safetyAlertText = (TextView) findViewById(R.id.txtSafetyAlert);
		safetyAlertText.setText("");

		// True only for a supported payment way with sendType 2. It selects the name and address
		// labels below.
		boolean isDjhk = (PayWay.isSupported(bankType) && sendType == 2);

		nameText = (TextView) findViewById(R.id.txtName);

		if (isDjhk) {
			nameText.setText("");
		} else {
			nameText.setText("");
		}

		String string = "";
		// A receiver name that is null or the literal text "null" is dropped. Otherwise three
		// spaces separate it from the phone.
		if (name != null && !name.equals("null")) {
			string = name + "   ";
		}
		SpannableString spanPhone = new SpannableString(string + phone);
		// The color span covers the whole appended text, so the label set just above keeps its own
		// color.
		spanPhone.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.category_second_textcolor)), 0,
				spanPhone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		nameText.append(spanPhone);

		addressText = (TextView) findViewById(R.id.txtAddress);

		if (isDjhk) {
			addressText.setText("");
		} else {
			// The store name is used only when it is non-blank after trimming; otherwise the plain
			// address label is used.
			if (storeName != null && !"".equals(storeName.trim())) {
				addressText.setText(storeName + "");
			} else {
				addressText.setText("");
			}
		}

		string = "";
		if (address != null && !address.equals("null")) {
			string = address;
		}
		SpannableString spanAddress = new SpannableString(string);
		spanAddress.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.category_second_textcolor)), 0,
				spanAddress.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		addressText.append(spanAddress);

		moneyText = (TextView) findViewById(R.id.txtMoney);
		SpannableString mMoney = new SpannableString(PriceFormatter.formatPrice(money));
		// 0xffff0000 is opaque red in ARGB, applied to the whole formatted amount.
		mMoney.setSpan(new ForegroundColorSpan(0xffff0000), 0, mMoney.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (PayWay.isSupported(bankType)) {
			moneyText.setText("");
		} else {
			moneyText.setText("");
		}
		moneyText.append(mMoney);

	}

	/**
	 * Passes orderId under order_id, the key OrderDetailActivity.readIntent stores. A
	 * canPackageComment of -1 becomes its orderStatus. Finishing here takes this screen out of the
	 * back stack.
	 */
	final void openOrderDetail() {
		Intent intent = IntentFactory.create(this, R.string.host_order_detail);
		intent.putExtra("order_id", orderId);
		intent.putExtra("canPackageComment", -1);
		intent.putExtra("iscomment", -1);
		intent.putExtra("iscancelorder", false);

		startActivity(intent);
		finish();
	}

}
