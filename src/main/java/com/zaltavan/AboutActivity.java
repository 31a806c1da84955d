/*
 * The about screen (设置 → 关于, route "about"): the app's name and its version name.
 */
package com.zaltavan;

import android.os.Bundle;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.util.AppConfig;

public class AboutActivity extends ActivityWrapper {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("关于");
		showBackWithTitle(R.string.back);
		((TextView) findViewById(R.id.about_version_tv)).setText("版本 " + AppConfig.getVersionName());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.about;
	}
}
