/*
 * Lays a guide overlay on top of an existing screen. setAnchors records the on-screen positions of
 * three target views, then adds two hint images and one inflated item as children. It also sets
 * laidOut, so that onLayout places those children at fixed pixel offsets from the recorded
 * positions instead of using RelativeLayout's own layout. Until setAnchors runs, the view lays out
 * as a plain RelativeLayout.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yiqjk.R;
import com.elvolix.common.util.DensityUtils;

/**
 * 添加提醒的引导提示界面
 * 
 */
public class AddNotifyIntroduceView extends RelativeLayout {

	/**
	 * Each array holds {x, y} screen coordinates, read once in setAnchors and not refreshed if the
	 * anchors move later.
	 */
	private int[] addLocation;
	private int[] editLocation;
	private int[] introduceLocation;

	private View editAnchor;
	private View addAnchor;
	private View introduceAnchor;

	private ImageView addImage;
	private ImageView editImage;
	private View introduceItem;

	/**
	 * Once setAnchors has run, onLayout positions the three children by hand.
	 */
	private boolean laidOut;

	public AddNotifyIntroduceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AddNotifyIntroduceView(Context context) {
		super(context);
	}

	public AddNotifyIntroduceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置需要定位的视图
	 */
	public void setAnchors(View edit, View add, View introduce) {
		// 获取边界值并设置
		int[] editLoc = new int[2];
		// onLayout uses these screen coordinates directly as positions inside this view, so the
		// hints line up with the anchors only when this view's origin is at the screen origin.
		edit.getLocationOnScreen(editLoc);

		int[] addLoc = new int[2];
		add.getLocationOnScreen(addLoc);

		int[] introLoc = new int[2];
		introduce.getLocationOnScreen(introLoc);

		addLocation = addLoc;
		editLocation = editLoc;
		introduceLocation = introLoc;

		this.editAnchor = edit;
		this.addAnchor = add;
		this.introduceAnchor = introduce;

		// 添加子视图
		addImage = new ImageView(getContext());
		addImage.setImageResource(R.drawable.image_notify_add_time);
		// Every call adds new children, so a second call leaves the earlier ones in the view as
		// well.
		addView(addImage);

		editImage = new ImageView(getContext());
		editImage.setImageResource(R.drawable.image_notify_edit_time);
		addView(editImage);

		introduceItem = LayoutInflater.from(getContext()).inflate(R.layout.add_notify_introduce_item, null);
		addView(introduceItem);

		laidOut = true;
		// Triggers a new layout pass, which now takes the manual branch of onLayout.
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (laidOut) {
			// The add hint gets a 300 x 300 pixel box, running from x-230 to x+70 and from y+20 to
			// y+320.
			addImage.layout(addLocation[0] - 230, addLocation[1] + 20, addLocation[0] + 70, addLocation[1] + 320);
			// The edit hint is 300 pixels wide and 2h+300 tall; for an anchor height h of 100 it
			// spans y-440 to y+60.
			editImage.layout(editLocation[0] + 50, editLocation[1] - editAnchor.getHeight() - 340,
					editLocation[0] + 350, editLocation[1] + editAnchor.getHeight() - 40);

			// The item takes the anchor's width and height, centred on the anchor's top edge and
			// shifted down 0.5dp; for h = 80 it spans y-40+d to y+40+d.
			introduceItem.layout(introduceLocation[0], introduceLocation[1] - introduceAnchor.getHeight() / 2
					+ DensityUtils.dip2px(getContext(), 0.5f), introduceLocation[0] + introduceAnchor.getWidth(),
					introduceLocation[1] + introduceAnchor.getHeight() / 2 + DensityUtils.dip2px(getContext(), 0.5f));
		} else {
			super.onLayout(changed, l, t, r, b);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The spec sizes are used whatever the mode, so wrap_content also receives the parent's
		// full available size.
		int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measureHeight = MeasureSpec.getSize(heightMeasureSpec);

		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(measureWidth, measureHeight);
	}

}
