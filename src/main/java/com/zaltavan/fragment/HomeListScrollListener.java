/*
 * Drives the home list's scroll behaviour: a fling fades out the quick-return button, and any
 * other scroll state cancels an unfinished fade and shows the button again. Each scroll event also
 * records whether the list sits at its very top and may trigger loading the next page.
 */
package com.zaltavan.fragment;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;

class HomeListScrollListener implements AbsListView.OnScrollListener{

	final HomePrivateCustomFragment fragment;
	final AlphaAnimation fadeAnimation;
	
	HomeListScrollListener(HomePrivateCustomFragment fragment, AlphaAnimation fadeAnimation) {
		this.fragment = fragment;
		this.fadeAnimation = fadeAnimation;
	}
	
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		
		//SCROLL_STATE_FLING：用户用力滑动后列表惯性滚动
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			fadeAnimation.setDuration(500);
			fadeAnimation.setAnimationListener(new FadeOutAnimationListener(this));
			
			//当listView开始惯性滚动的时候，开始淡出动画
			//startAnimation是开始播放动画，不是开始滚动！
			fragment.quickReturnButton.startAnimation(fadeAnimation);
			break;
			
		default:
			//如果没有结束
			if(!fadeAnimation.hasEnded())
				//停止播放动画
				fadeAnimation.cancel();
			fragment.quickReturnButton.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		int topHeight = 0;
		if(view.getChildCount() > 0){
			topHeight = view.getChildAt(0).getTop();
		}
		// The list counts as at top only when row 0 is the first visible row and its top edge is
		// not above the list's top; an empty list keeps topHeight 0 and is therefore at top when
		// firstVisibleItem is 0.
		if((firstVisibleItem == 0) && (topHeight >= 0))
			fragment.atTop = true;
		else{
			fragment.atTop = false;
		}
		
		// Paging needs a known total, fewer loaded and fewer adapter rows than that total, the
		// last row in view and no load already running; the loading flag keeps repeated scroll
		// events from starting duplicate loads.
		if (fragment.totalCount != 0 
				&& fragment.loadedCount < fragment.totalCount 
				&& fragment.totalCount > fragment.adapter.getCount() 
				&& (totalItemCount > firstVisibleItem )
				&& ((firstVisibleItem + visibleItemCount) == totalItemCount)
				&& fragment.loading == false ){
				fragment.loadMore();
		}
	}

}
