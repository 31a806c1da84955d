package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

/**
 * 账号管理 (host_account_manager): 当前账号, 手机认证状态 (已绑定手机时可修改), 修改密码.
 * 手机认证与修改密码在账号服务网页 (AccountActivity) 中完成.
 */
public class AccountManagerActivity extends MainActivity {

	boolean mobileBound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.account_manager_title));
		showBackWithTitle(R.string.back);

		((TextView) findViewById(R.id.account_name_tv)).setText(AppConfig.getUserName());
		TextView mobileText = (TextView) findViewById(R.id.mobile_auth_tv);
		if (AppConfig.loginMobile != null && !"".equals(AppConfig.loginMobile) && !"null".equals(AppConfig.loginMobile)) {
			mobileText.setText("修改手机号码");
			mobileBound = true;
		} else {
			mobileText.setText("未认证");
		}

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				Intent intent = IntentFactory.createIntent(AccountManagerActivity.this, R.string.host_account);
				intent.putExtra("ACCESSTYPE", v.getId() == R.id.account_password_layout ? 5 : (mobileBound ? 3 : 2));
				startActivity(intent);
			}
		};
		findViewById(R.id.account_mobile_layout).setOnClickListener(listener);
		findViewById(R.id.account_password_layout).setOnClickListener(listener);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.account_manager;
	}
}
