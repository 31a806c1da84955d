/*
 * Shows the confirmation screen after a prescription order is placed, keeping the order id from
 * the launching intent. The right title icon goes home, and the detail entry opens the order
 * detail screen for that id. Both paths start the next screen and then finish this one, so back
 * navigation does not return here.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.util.StringUtils;

public class PrescriptionOrderSucActivity extends MainActivity {
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		configureBackResId(-1,-1,0);
		configureRightIcon(R.drawable.title_white_home);
		setTitleText("");
		setUp();
	}

	@Override
	protected boolean isHomeButtonEnabled() {
		return false;
	}

	@Override
	protected int getTitleBarLayoutId() {
		return R.layout.common_title_white;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_prescription_order_suc;
	}

	@Override
	public void secondTopRightClick(View v) {
		super.secondTopRightClick(v);
		openHome();
	}

	private void readIntentExtras() {
		orderId = getIntent().getStringExtra("order_id");
	}

	private void setUp() {
		readIntentExtras();
	}

	@OnClick(R.id.prescription_order_detail)
	public void showOrderDetail(View v) {
		// Without an order id there is nothing to open, so the click does nothing.
		if (!StringUtils.isEmpty(orderId)) {
			openOrderDetail();
		}
	}

	private void openHome() {
		startActivity(IntentFactory.createIntent(this, R.string.host_home));
		finish();
	}

	private void openOrderDetail() {
		Intent intent = IntentFactory.createIntent(this, R.string.host_order_detail);
		intent.putExtra("order_id", orderId);
		// The canPackageComment, iscomment and iscancelorder extras are always sent with these
		// fixed values from this screen.
		intent.putExtra("canPackageComment", -1);
		intent.putExtra("iscomment", -1);
		intent.putExtra("iscancelorder", false);
		startActivity(intent);
		// Finishing here means back from the detail screen skips this confirmation.
		finish();
	}

}
