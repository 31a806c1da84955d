/*
 * A header bar with a location label, a mine label and a slot that shows either a fixed title or a
 * two-button radio group. showTab picks which of the two fills the slot, and currentTab remembers
 * which button (TUAN for the first, YAO for the second) was last chosen. Radio changes and clicks
 * on the mine label are passed to a single TabCallback set through setCallback.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

public class HomeTabView extends LinearLayout implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	/**
	 * Field initializers run after super(context, attrs) returns and before initViews, so this
	 * holds the constructor's context by the time the layout is inflated.
	 */
	private Context context = getContext();
	private TextView locationText;
	private RadioGroup operateGroup;
	private TextView operateText;
	private TextView mineView;

	public HomeTabView(Context context) {
		this(context, null);
	}

	public HomeTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public static enum TabType {
		TUAN, YAO
	}

	private TabType currentTab = TabType.TUAN;

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.home_tab_view, this, true);
		locationText = (TextView) findViewById(R.id.tab_location);
		operateGroup = (RadioGroup) findViewById(R.id.tab_operate);
		operateGroup.setOnCheckedChangeListener(this);
		// Checking the first child fires onCheckedChanged at once, which sets currentTab to TUAN;
		// no callback can be set yet, so nothing is notified.
		operateGroup.check(operateGroup.getChildAt(0).getId());
		operateText = (TextView) findViewById(R.id.tab_operate_txt);
		mineView = (TextView) findViewById(R.id.tab_mine);
		mineView.setOnClickListener(this);
		operateGroup.setVisibility(View.GONE);
		operateText.setVisibility(View.GONE);
	}

	/**
	 * Indexes 0 and 1 hide the radio group and show a fixed title, setting currentTab to TUAN or
	 * YAO. Any other index shows the group and checks the button matching currentTab. For example,
	 * showTab(1) and then showTab(2) leave the second button checked.
	 */
	public void showTab(int index) {
		switch (index) {
		case 0:
			operateGroup.setVisibility(View.GONE);
			operateText.setVisibility(VISIBLE);
			operateText.setText("拼健康");
			currentTab = TabType.TUAN;
			break;
		case 1:
			operateGroup.setVisibility(View.GONE);
			operateText.setVisibility(View.VISIBLE);
			operateText.setText("轻松找药");
			currentTab = TabType.YAO;
			break;
		default:
			operateGroup.setVisibility(View.VISIBLE);
			operateText.setVisibility(View.GONE);
			operateText.setText("");
			if (currentTab == TabType.TUAN) {
				((RadioButton) operateGroup.getChildAt(0)).setChecked(true);
			} else {
				((RadioButton) operateGroup.getChildAt(1)).setChecked(true);
			}
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than the first child's maps to YAO, including the -1 a cleared
		// group reports.
		if (checkedId == group.getChildAt(0).getId()) {
			currentTab = TabType.TUAN;
		} else {
			currentTab = TabType.YAO;
		}
		if (callback != null)
			callback.onTabSelected();
	}

	private TabCallback callback;

	public void setCallback(TabCallback callback) {
		this.callback = callback;
	}

	public void setTabLocation(String text) {
		locationText.setText(text);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The listener is only set on mineView, so the comparison just guards against other views.
		if (v == mineView && callback != null) {
			callback.onMineClicked();
		}
	}

	public interface TabCallback {
		void onTabSelected();

		void onMineClicked();
	}

	public TabType getCurrentTab() {
		return currentTab;
	}
}
