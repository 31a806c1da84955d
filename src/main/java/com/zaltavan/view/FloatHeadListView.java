/*
 * A ListView that shows or hides a floating header as the finger drags: a downward drag past the
 * touch slop shows it and an upward one hides it. The change animates only when the first row has
 * scrolled out of sight; otherwise it is immediate. Showing also notifies the
 * HeadVisibilityListener.
 */
package com.zaltavan.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import com.yiqjk.R;

public class FloatHeadListView extends ListView {

	View floatView;

	/**
	 * Raw screen Y of the previous touch event; 0 means no baseline yet.
	 */
	private float lastTouchY;

	private int touchSlop;

	private Animation enterAnimation;

	private Animation exitAnimation;

	public FloatHeadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initAnimations();
	}

	public FloatHeadListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initAnimations();
	}

	public FloatHeadListView(Context context) {
		super(context);

		initAnimations();
	}

	private void initAnimations() {
		enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_enter);
		// Both animations are forced to 100 ms whatever the resource declares.
		enterAnimation.setDuration(100);

		exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.menu_exit);
		exitAnimation.setDuration(100);

		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	/**
	 * @param floatView : The view which you want to show over the list header
	 */
	public void setFloatView(View floatView) {
		this.floatView = floatView;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = ev.getRawY();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastTouchY = 0;
				break;
			case MotionEvent.ACTION_MOVE:
				// A move that arrives without a prior DOWN takes its own position as the baseline,
				// which gives a delta of 0 for that event.
				if (lastTouchY == 0) {
					lastTouchY = ev.getRawY();
				}

				float cur = ev.getRawY();
				float delta = cur - lastTouchY;

				// The baseline is reset on every move, so the slop must be exceeded within one
				// move event, not across the whole drag.
				if (Math.abs(delta) > touchSlop) {
					if (delta > 0)
						showFloatView();
					else hideFloatView();
				}

				lastTouchY = ev.getRawY();
				break;
		}

		return super.onTouchEvent(ev);
	}

	private void hideFloatView() {

		// Acts only on a visible view and changes its visibility here only when not animating. The
		// listener is attached to the exit animation after the animation is started.
		if (floatView != null && floatView.getVisibility() == View.VISIBLE) {
			if (isScrolledDown()) {
				floatView.startAnimation(exitAnimation);
			} else {
				// Animation.cancel exists from API 8, so older systems only clear the animation.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					exitAnimation.cancel();
				}
				floatView.clearAnimation();
				floatView.setVisibility(View.GONE);
				if (hideTitleListener != null) {
					hideTitleListener.onHide();
				}
			}
			exitAnimation.setAnimationListener(new FloatHeadAnimationListener(this));
		}
	}

	private void showFloatView() {
		// Only a GONE view is shown; an INVISIBLE one is left as it is.
		if (floatView != null && floatView.getVisibility() == View.GONE) {
			if (isScrolledDown()) {
				floatView.startAnimation(enterAnimation);
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					enterAnimation.cancel();
				}
				floatView.clearAnimation();
			}
			floatView.setVisibility(View.VISIBLE);
			if(hideTitleListener != null){
				hideTitleListener.onShow();
			}
		}
	}

	private boolean isScrolledDown() {
		return getFirstVisiblePosition() > 0;
	}

	public interface HeadVisibilityListener{
		public void onShow();
		public void onHide();
	}
	HeadVisibilityListener hideTitleListener;

	public void setHidTitleListener(HeadVisibilityListener hideTitleListener) {
		this.hideTitleListener = hideTitleListener;
	}
}
