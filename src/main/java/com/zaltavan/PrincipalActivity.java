/*
 * Principal home screen with three entries: order processing, performance ranking and the editor
 * entry in the title. Each entry is sent through verifyIdentity with the role "principal" and a
 * link listener that holds the target intent. setupClickListeners routes the back view and these
 * three views to onClick, and the back view just finishes the activity.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

public class PrincipalActivity extends ValidationActivity{


		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			configureBackResId(-1,-1,0);
			setupClickListeners();
		}

	public void setupClickListeners() {
		TextView t = (TextView) findViewById(R.id.role_option_title_tv);
		// The heading text is cleared before the listeners are attached.
		t.setText("");
		findViewById(R.id.title_back_layout).setOnClickListener(this);
		findViewById(R.id.title_editor_layout).setOnClickListener(this);
		findViewById(R.id.performance_ranking).setOnClickListener(this);
		findViewById(R.id.process_orders).setOnClickListener(this);
	}
	@Override
		protected int getLayoutId() {
			return R.layout.principal;
		}

	@Override
	protected int getTitleBarLayoutId() {
		return -1;
	}

	@Override
		public void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			super.onClick(view);
			// One host_subject intent is built for every click, back included, and whichever link
			// listener is chosen gets that same intent.
			Intent intent = IntentFactory.createIntent(PrincipalActivity.this, R.string.host_subject);
			switch (view.getId()) {
				case R.id.title_back_layout:
					finish();
					break;
				case R.id.process_orders:
					verifyIdentity(new PrincipalOrderLinkListener(this, intent),
							"principal");
					break;
				case R.id.performance_ranking:
					// 绩效排行
					verifyIdentity(new PrincipalRankingLinkListener(this, intent),
							"principal");
					break;
				case R.id.title_editor_layout:
					verifyIdentity(new PrincipalInfoLinkListener(this, intent),
							"principal");
					break;

				default:
					break;
			}
		}
}
