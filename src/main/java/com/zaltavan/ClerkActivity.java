/*
 * Clerk role screen where the title buttons and each option row first run an identity check under
 * the "clerk" role. onClick builds one Intent per click with IntentFactory and passes it, through
 * verifyIdentity, to a callback chosen by the clicked view. The back area only finishes the
 * activity.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

public class ClerkActivity extends ValidationActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureBackResId(-1, -1, 0);
		setupClickListeners();
	}
	/**
	 * Registers this activity for all six views, so every tap is routed through onClick.
	 */
	public void setupClickListeners()	
	{
		((TextView)findViewById(R.id.role_option_title_tv)).setText("我是店员");
		findViewById(R.id.title_back_layout).setOnClickListener(this);
		findViewById(R.id.title_editor_layout).setOnClickListener(this);
		findViewById(R.id.get_verification_code).setOnClickListener(this);
		findViewById(R.id.my_performance_ranking).setOnClickListener(this);
		findViewById(R.id.personal_data).setOnClickListener(this);
		findViewById(R.id.process_orders).setOnClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.clerk;
	}
	
	@Override
	protected int getTitleLayoutId() {
		return -1;
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		// The intent is created even for a plain back tap, and the same instance goes to whichever
		// callback is chosen.
		Intent intent = IntentFactory.createIntent(ClerkActivity.this, R.string.host_subject);
		switch (v.getId()) {
		case R.id.title_back_layout:
			finish();
			break;
		case R.id.get_verification_code:
			verifyIdentity(new ClerkQrCodeCallback(this, intent),"clerk");
			break;
		case R.id.my_performance_ranking:
			verifyIdentity(new ClerkRankingCallback(this, intent),"clerk");
			break;
		case R.id.personal_data:
			verifyIdentity(new ClerkProfileCallback(this, intent),"clerk");
			break;
		case R.id.process_orders:
			verifyIdentity(new ClerkOrderCallback(this, intent),"clerk");
			break;
	    case R.id.title_editor_layout:
	    	verifyIdentity(new ClerkInfoCallback(this,intent),"clerk");
			break;				
		default:
			break;
		}
	}
}
