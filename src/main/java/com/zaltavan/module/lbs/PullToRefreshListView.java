package com.zaltavan.module.lbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新列表: 列表在顶部时下拉超过一定距离并松开, 触发 PullRefreshListener.onRefresh.
 * 刷新头可以加上或去掉 (addRefreshHeader / removeRefreshHeader).
 */
public class PullToRefreshListView extends ListView {

	public interface PullRefreshListener {
		void onRefresh();
	}

	private static final int PULL_DISTANCE = 120;

	protected final TextView headerView;
	private PullRefreshListener refreshListener;
	private String pullLabel = "下拉刷新";
	private String releaseLabel = "松开刷新";
	private float downY = -1;
	private boolean refreshing;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		headerView.setPadding(0, 20, 0, 20);
		headerView.setText(pullLabel);
		addHeaderView(headerView, null, false);
	}

	public void setOnRefreshListener(PullRefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setRefreshPullLabel(String label) {
		pullLabel = label;
		if (!refreshing) {
			headerView.setText(label);
		}
	}

	public void setRefreshReleaseLabel(String label) {
		releaseLabel = label;
	}

	public void addRefreshHeader() {
		if (getHeaderViewsCount() == 0) {
			addHeaderView(headerView, null, false);
		}
	}

	public void removeRefreshHeader() {
		removeHeaderView(headerView);
	}

	public void onRefreshComplete() {
		refreshing = false;
		headerView.setText(pullLabel);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (getHeaderViewsCount() > 0 && refreshListener != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (downY >= 0 && !refreshing) {
					headerView.setText(ev.getY() - downY > PULL_DISTANCE ? releaseLabel : pullLabel);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (downY >= 0 && !refreshing && ev.getY() - downY > PULL_DISTANCE) {
					refreshing = true;
					refreshListener.onRefresh();
				}
				downY = -1;
				break;
			default:
				break;
			}
		}
		return super.onTouchEvent(ev);
	}
}
