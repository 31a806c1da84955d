package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ListView;

import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.AccountRequestManager;
import com.elvolix.common.model.AddressItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.AddressListAdapter;
import com.zaltavan.util.IntentFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收货地址列表 (host_address_list). "request_type" 为 1 时是选择模式: 点选的地址以 "address_data"
 * 返回; 否则是管理模式: 点选地址进入编辑页. 底部按钮新增地址.
 */
public class AddressListActivity extends MainActivity {

	/** 列表模式: 选择地址或编辑地址 */
	public enum Mode {
		CHOOSE,
		EDIT
	}

	View loadingIndicator;
	View emptyView;
	ListView listView;
	View addAddressContainer;
	final ArrayList<AddressItem> addresses = new ArrayList<AddressItem>();
	AddressItem resultAddress;
	Mode mode = Mode.EDIT;
	int requestType;
	int gotoType;
	final View.OnClickListener addClickListener = new AddClickListener();

	private AddressListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.address_list_title));
		showBackWithTitle(R.string.back);

		requestType = getIntent().getIntExtra("request_type", -1);
		gotoType = getIntent().getIntExtra("goto_type", 0);
		mode = requestType == 1 ? Mode.CHOOSE : Mode.EDIT;
		resultAddress = (AddressItem) getIntent().getSerializableExtra("address_data");

		loadingIndicator = findViewById(R.id.address_list_loading);
		emptyView = findViewById(R.id.address_list_empty);
		listView = (ListView) findViewById(R.id.address_list_view);
		addAddressContainer = findViewById(R.id.address_list_add_container);
		findViewById(R.id.address_list_add_btn).setOnClickListener(addClickListener);
		findViewById(R.id.address_list_retry).setOnClickListener(new AddressListClickListener(this));

		adapter = new AddressListAdapter(this, addresses, resultAddress);
		adapter.setMode(mode);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AddressListItemClickListener(this));

		loadAddresses();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.address_list;
	}

	/**
	 * 加载地址列表
	 */
	void loadAddresses() {
		addresses.clear();
		loadingIndicator.setVisibility(View.VISIBLE);
		showProcessDialog();
		AccountRequestManager.getInstance().request(-1, "get.address", new HashMap<String, String>(), new AddressListDataCallback(this));
	}

	/** 登录失效时的处理, 已处理返回 true */
	boolean handleResponse(ApiResponse response, int host) {
		return handleLoginExpired(response, host);
	}

	void requestLogin(int host) {
		startActivity(IntentFactory.createIntent(this, host));
		finish();
	}

	void refreshList() {
		adapter.notifyDataSetChanged();
	}

	/** 加载结束: 淡出加载提示 */
	void fadeOutLoading() {
		AlphaAnimation animation = new AlphaAnimation(1f, 0f);
		animation.setDuration(200);
		animation.setAnimationListener(new AddressListAnimationListener(this));
		loadingIndicator.startAnimation(animation);
	}

	/** 加载结束: 关闭进度框 */
	void hideLoadingDialog() {
		hideProcessDialog();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (mode == Mode.CHOOSE && data != null && data.getSerializableExtra("address_data") != null) {
			setResult(Activity.RESULT_OK, data);
			finish();
			return;
		}
		loadAddresses();
	}

	/** 新增地址 */
	private class AddClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			Intent intent = IntentFactory.createIntent(AddressListActivity.this, R.string.host_address_operation);
			intent.putExtra("request_type", requestType);
			if (gotoType != 0) {
				intent.putExtra("goto_type", gotoType);
			}
			startActivityForResult(intent, 1);
		}
	}
}
