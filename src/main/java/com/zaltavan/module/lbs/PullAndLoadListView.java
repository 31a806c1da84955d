package com.zaltavan.module.lbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * 下拉刷新并在滚到底部时加载更多的列表: 底部出现时触发 OnLoadMoreListener.onLoadMore,
 * 加载结束调用 onLoadMoreComplete, 没有更多时 setNoMoreData.
 */
public class PullAndLoadListView extends PullToRefreshListView implements AbsListView.OnScrollListener {

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	private final TextView footerView;
	private OnLoadMoreListener loadMoreListener;
	private boolean loadingMore;
	private boolean noMoreData;

	public PullAndLoadListView(Context context) {
		this(context, null);
	}

	public PullAndLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(0, 20, 0, 20);
		footerView.setText("加载更多");
		addFooterView(footerView, null, false);
		super.setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	/** 底部提示: 上拉加载第 page 页 */
	public void setFooterText(int page) {
		footerView.setText("上拉加载第" + page + "页");
	}

	public void setNoMoreData() {
		loadingMore = false;
		noMoreData = true;
		footerView.setText("没有更多了");
		onRefreshComplete();
	}

	public void onLoadMoreComplete() {
		loadingMore = false;
		noMoreData = false;
		footerView.setVisibility(View.VISIBLE);
		onRefreshComplete();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (loadMoreListener == null || loadingMore || noMoreData || visibleItemCount == 0) {
			return;
		}
		if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()) {
			loadingMore = true;
			footerView.setText("加载中...");
			loadMoreListener.onLoadMore();
		}
	}
}
