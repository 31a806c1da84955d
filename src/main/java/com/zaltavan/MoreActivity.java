/*
 * Builds the settings screen. initBeforeViews, called from onCreate, binds the push switch and
 * the phone, cache, update, about and exit controls. onClick then routes each control to a dialog,
 * a version check or another screen. The push switch starts from the stored "notify_push_flag"
 * preference, which defaults to on, and togglePush sends a new state to NotifyManager only for
 * logged-in users. clearCache shows a progress dialog and runs the clearing on a CacheClearThread
 * after the user confirms.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.module.notify.NotifyManager;
import com.zaltavan.provider.PreferenceProvider;
import com.zaltavan.util.AppConfig;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.PushSwitchManager;

public class MoreActivity extends ActivityWrapper {

	private LinearLayout phoneLayout;
	private LinearLayout updateLayout;
	private LinearLayout aboutLayout;
	private LinearLayout clearCacheLayout;
	private Button exitButton;
	ToggleButton pushSwitch;
	private TextView provinceText;

	public PreferenceProvider providerPrefs;
	private PushSwitchManager configManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("设置");
		showBackWithTitle(R.string.back);
		initBeforeViews();
		// providerPrefs is created after initBeforeViews, so it is still null while the layout
		// is being bound.
		providerPrefs = new PreferenceProvider(this);

	}

	@Override
	public int getLayoutId() {
		return R.layout.more;
	}

	@Override
	protected boolean isTitleBarVisible() {
		return false;
	}

	@Override
	protected int getTitleResId() {
		return -1;
	}

	@Override
	public void onClick(View v) {
		// Reports the click to the tracing agent before the click is handled.
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
			case R.id.more_phone_linear:
				showDialog(999);
				break;
			case R.id.more_clear_cache_linear:
				confirmClearCache();
				break;
			case R.id.more_update_linear:
				requestVersionCheck();
				break;
			case R.id.more_about_linear:
				Intent intent = IntentFactory.createIntent(this, R.string.host_about);
				startActivity(intent);
				break;
			case R.id.myyiwang_exit_btn_id:
				showExitDialog(false);
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	final void togglePush(boolean isChecked) {
		// For a logged-out user the switch is toggled back, undoing the change the tap already
		// made to the ToggleButton.
		if (!isLoggedIn()) {
			showToast("使用服药提醒功能请先登录");
			pushSwitch.toggle();
		} else {
			// The callback receives the requested state, so it can handle the outcome of that
			// exact request.
			NotifyManager.getInstance().setPushEnabled(isChecked,
					new PushToggleCallback(this, isChecked));
		}
	}

	private void confirmClearCache() {
		showDefaultTitleDialog(getString(R.string.myyiyao_chear_cache), new ClearCacheClickListener(this));
	}

	final void clearCache() {
		showProcessDialog();
		// The clearing runs on its own thread so the screen keeps responding while the progress
		// dialog shows.
		new CacheClearThread(this).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Without returned data, such as when the pick is cancelled, nothing changes.
		if (data != null) {
			switch (requestCode) {
				case 4321:
					String provinceName = data.getStringExtra("provinceName");
					changeProvinceWithView(provinceName, provinceText);
					break;
			}
		}

	}


	@Override
	protected void initData() {
	}

	@Override
	protected void initBeforeViews() {
		configManager = PushSwitchManager.getInstance(this.getApplicationContext());
		pushSwitch = (ToggleButton) findViewById(R.id.more_push_switch_iv_id);
		// Push counts as on when the preference has never been written.
		boolean isPushOpen = (Boolean) PreferenceUtils.getPreference(MoreActivity.this,
				"notify_push_flag", true);

		pushSwitch.setChecked(isPushOpen);
		pushSwitch.setOnClickListener(new PushSwitchClickListener(this));
		phoneLayout = (LinearLayout) findViewById(R.id.more_phone_linear);
		clearCacheLayout = (LinearLayout) findViewById(R.id.more_clear_cache_linear);
		clearCacheLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);

		TextView appVersionText = (TextView) findViewById(R.id.myyiwang_more_versioninfo_tv_id);
		// The version label's layout text is a format pattern filled with the app's version name.
		appVersionText.setText(String.format(appVersionText.getText().toString(),
				AppConfig.getVersionName()));
		updateLayout = (LinearLayout) findViewById(R.id.more_update_linear);
		updateLayout.setOnClickListener(this);
		aboutLayout = (LinearLayout) findViewById(R.id.more_about_linear);
		aboutLayout.setOnClickListener(this);
		exitButton = (Button) findViewById(R.id.myyiwang_exit_btn_id);
		exitButton.setOnClickListener(this);

		// When login is not enabled, the exit button is hidden but keeps its layout space, since
		// it is set INVISIBLE rather than GONE.
		if (LoginUtils.isEnabled()) {
			exitButton.setVisibility(View.VISIBLE);
		} else {
			exitButton.setVisibility(View.INVISIBLE);
		}
	}
}
