/*
 * Lets the user pick a bank card and returns it to the caller. Toggle buttons and a search box
 * drive a BankFragmentSwitcher, which shows tabs in fragment_container. Its fragments call back
 * through BankFragmentListener to load banks, return to the full list, or report a choice.
 * loadBanks sends a request, and onMessageReceived passes the reply (code 9898) to the switcher. A
 * dim overlay is shown and hidden by showDim and hideDim, and Back dismisses
 * it.
 */
package com.zaltavan;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.lidroid.xutils.e_2;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.fragment.bank.BaseBankFragment;
import com.zaltavan.fragment.bank.BankFragmentSwitcher;
import com.zaltavan.fragment.bank.BankFragmentSwitcher.BankTab;
import com.zaltavan.net.RequestSender;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.BankCardCatalog;
import com.elvolix.common.util.ViewUtil;

public class ChooseBankActivity extends MainActivity implements
		View.OnClickListener, BaseBankFragment.BankFragmentListener {
	
	@ViewInject(R.id.credit_card_btn)
	ToggleButton creditCardBtn;
	
	@ViewInject(R.id.debit_card_btn)
	ToggleButton debitCardBtn;
	
	@ViewInject(R.id.search_box)
	EditText searchBox;
	
	@ViewInject(R.id.search_btn)
	private Button searchBtn;
	
	@ViewInject(R.id.dim_view)
	View dimView;
	
	@ViewInject(R.id.loading_indicator)
	private View loadingIndicator;
	
	/**
	 * Created on the first selectTab call, which onCreate makes, so it exists before any bank
	 * reply is handled.
	 */
	BankFragmentSwitcher bankFragment;
	
	private BankCardCatalog.BankCardGroup bankList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		e_2.a(this);
		setTitle(R.string.choose_bank_card_title);
		configureBackResId(-1, R.string.back, 0);
		initTabs();
	}

	private void initTabs() {
		creditCardBtn.setOnClickListener(new BankCreditClickListener(this));
		debitCardBtn.setOnClickListener(new BankDebitClickListener(this));
		//Theme
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
			creditCardBtn.setBackgroundResource(R.drawable.common_toggle_button_left_direction_selector);
			debitCardBtn.setBackgroundResource(R.drawable.common_toggle_button_right_direction_selector);
		}	
		selectTab(BankFragmentSwitcher.BankTab.ALL);
		searchBox.setOnFocusChangeListener(new BankFocusListener(this));
		searchBtn.setOnClickListener(new BankClearClickListener(this));
		// Alpha 125 of 255 makes the overlay about half transparent; dim_view must have a
		// background in the layout, or getBackground() is null.
		dimView.getBackground().setAlpha(125);
		dimView.setOnClickListener(new BankBlankClickListener(this));
	}
	
	private void selectTab(BankTab tab) {
		if(bankFragment == null) {
			bankFragment = new BankFragmentSwitcher();
		}
		bankFragment.showTab(getSupportFragmentManager(), R.id.fragment_container, tab);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_choose_bank_card;
	}
	
	@Override
	protected boolean isTitleVisible() {
		return false;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onBankSelected(BankCardCatalog.BankCardItem bankItem) {
		com.lidroid.xutils.e.d_2.c("selected: " + bankItem.bankName);
		// The chosen item goes into the launching intent under "choose_result_flag", and that
		// intent is returned as the RESULT_OK data before finishing.
		if(bankItem != null) {
			getIntent().putExtra("choose_result_flag", bankItem);
			setResult(RESULT_OK, getIntent());
			this.finish();
		}
	}

	@Override
	public void showAllBanks() {
		if(bankFragment != null) {
			bankFragment.showTab(getSupportFragmentManager(), R.id.fragment_container, BankTab.ALL);
		}
	}
	
	@Override
	public void loadBanks(boolean isHot) {
		// The indicator stays until onMessageReceived fades it out; isHot sends "1", otherwise an
		// empty value.
		ViewUtil.show(loadingIndicator);
		com.lidroid.xutils.c.d_2 params = new com.lidroid.xutils.c.d_2();
		params.a("method", "pay.query.alipaybank");
		if(isHot) {
			params.a("isHot", "1");
		} else {
			params.a("isHot", "");
		}
		RequestSender.sendRequest(params, new BankCardCatalog(), handler,
				9898, "pay.query.alipaybank");
	}

	final void showDim() {
		dimView.setVisibility(View.VISIBLE);
	}

	final void hideDim() {
		dimView.setVisibility(View.GONE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back first closes a visible overlay and drops search focus, consuming the key; only
		// without an overlay does the default Back handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dimView != null && dimView.getVisibility() == View.VISIBLE){
				dimView.setVisibility(View.GONE);
				searchBox.clearFocus();
				handled = true;
			}
		}
		if(!handled) {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	final void closeSearch() {
		if (dimView.getVisibility() == View.VISIBLE) {
			hideDim();
			searchBox.clearFocus();
		}
	}
	
	@Override
	protected void onMessageReceived(Message msg) {
		switch (msg.what) {
		case 9898:
			// The reply's data is cast to a bank group and handed to the switcher; the indicator
			// fades out whether or not a reply object came back.
			if (msg.obj != null) {
				ApiResponse apiRes = (ApiResponse) msg.obj;
				bankList = (BankCardCatalog.BankCardGroup) apiRes.data;
				bankFragment.setBankData(bankList);
			} else {
				showToast("连接失败");
			}
			ViewUtil.fadeOut(loadingIndicator);
			break;
		}
	}
}
