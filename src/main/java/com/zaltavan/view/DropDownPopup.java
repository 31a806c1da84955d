/*
 * Popup that drops down below an anchor view. While shown, it swaps two caller-supplied views,
 * hides a tag-text view and rotates an arrow. The arrow's start and end angles depend on the
 * expanded flag. showAt sets expanded to true before calling rotateArrow, and hide sets it to
 * false first, so the flag must change before the rotation starts. showAt refreshes the adapter
 * after storing the new position.
 */
package com.zaltavan.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;

import com.g.b.a.privatecustom.Tag;
import com.yiqjk.R;

/**
 * 下拉弹出框
 * 
 */
public class DropDownPopup extends BasePopupWindow<Tag> {
	public boolean expanded;// 列表框下拉状态变量 true 为当前状态为下拉状态，false为收起状态
	public BaseAdapter adapter;
	private int position;// 当前选中的position

	private int animDuration;// 箭头旋转动画时间
	private View arrowView;
	private View contentView;// 适配弹出框视图

	private RotateAnimation arrowAnimation;// 箭头旋转动画
	private View anchorView;// 选择tag文字隐藏
	private float startAngle;// 箭头旋转角度
	private float endAngle;
	private float collapsedStartAngle;
	private float collapsedEndAngle;

	/**
	 * 箭头旋转
	 */
	public void rotateArrow() {
		float from, to;
		// With no arrow view nothing is animated, but showAt and hide still change the expanded
		// flag and the other views.
		if (arrowView != null) {
			// 箭头开始旋转角度
			if (expanded) {
				from = startAngle;
				to = endAngle;
			} else {
				from = collapsedStartAngle;
				to = collapsedEndAngle;
			}
			// A pivot at 0.5 of the view's own width and height turns the arrow about its centre.
			// setFillAfter keeps it at the final angle once the animation ends instead of snapping
			// back.
			arrowAnimation = new RotateAnimation(from, to,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			arrowAnimation.setDuration(this.animDuration);
			arrowAnimation.setFillAfter(true);
			arrowView.startAnimation(arrowAnimation);
		}
	}

	public void showAt(int position, View... views) {
		// Needs exactly two views: views[0] is the anchor, which is hidden once the popup is
		// shown, and views[1] takes its place. Any other count, or no content view, returns
		// without showing.
		if (views == null || views.length != 2 || contentView == null)
			return;
		contentView.setVisibility(View.VISIBLE);
		this.setAnimationStyle(R.style.anim_popup);
		this.showAsDropDown(views[0]);
		this.expanded = true;
		this.position = position;
		adapter.notifyDataSetChanged();
		views[0].setVisibility(View.GONE);
		views[1].setVisibility(View.VISIBLE);
		anchorView.setVisibility(View.INVISIBLE);
		rotateArrow();
	}

	public void hide(View... views) {
		// With a wrong view count or no content view, only dismiss runs, and the views, flag and
		// arrow are left as they were.
		if (views == null || views.length != 2 || contentView == null) {
		} else {
			views[0].setVisibility(View.VISIBLE);
			views[1].setVisibility(View.GONE);
			contentView.setVisibility(View.GONE);
			anchorView.setVisibility(View.VISIBLE);
			this.expanded = false;
			rotateArrow();
		}
		this.dismiss();
	}

}
