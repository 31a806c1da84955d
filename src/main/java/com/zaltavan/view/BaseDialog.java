/*
 * Builds a themed dialog from dialog_layout with an optional title, icon, message and one or two
 * buttons. Both constructors assign their fields before calling initViews, which reads them, so
 * that order must be kept. updateButtons picks the one- or two-button look from the number of
 * click listeners. loadPage swaps a custom layout into the content area for subclasses.
 */
package com.zaltavan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.StringUtils;

/**
 * 基础dialog
 */
public class BaseDialog extends Dialog {


	protected Context context;
	private String title;
	private String message;
	private String[] btnTexts;
	private View.OnClickListener[] clickListeners;
	private Button leftBtn, rightBtn;
	public static final int ICON_NONE = -1;
	private int iconResId = ICON_NONE;
	private TextView contentView;
	private LinearLayout contentLayout;
	private ImageView iconView;
	
	private boolean stackButtons = false;

	/** Heard when a dialog built on this one is closed through its confirm action. */
	public interface OnCloseListener {
		void onClose();
	}
	
	/**
	 * Listener i drives button i. btnTexts needs at least one entry, plus a second whenever the
	 * right button is set up.
	 */
	public BaseDialog(Context context, String title, String msg, String[] btnTexts, int iconResId, View.OnClickListener...clickListeners){
		super(context, R.style.dialog_theme);
		this.title = title;
		this.context = context;
		message = msg;
		this.iconResId = iconResId;
		this.clickListeners = clickListeners;
		this.btnTexts = btnTexts;
		setContentView(R.layout.dialog_layout);
		initViews();
	}
	
	public BaseDialog(boolean centerAlignContent,Context context, String title, String msg, String[] btnTexts, int iconResId, View.OnClickListener...clickListeners){
		super(context, R.style.dialog_theme);
		this.title = title;
		this.context = context;
		message = msg;
		this.iconResId = iconResId;
		this.clickListeners = clickListeners;
		this.btnTexts = btnTexts;
		setContentView(R.layout.dialog_layout);
		initViews();
		// Must come after initViews, because contentView is looked up only there.
		if (centerAlignContent) contentView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
	}

	public void loadPage(int layoutId) {
		View view = LayoutInflater.from(context).inflate(layoutId,null);
		// Clears any earlier page so each call leaves exactly one inflated child in the content
		// area.
		if (contentLayout.getChildCount() > 0) contentLayout.removeAllViews();
		contentLayout.addView(view);
	}

	private void initViews() {
		TextView titleView = (TextView) findViewById(R.id.dialog_title);
		contentView = (TextView) findViewById(R.id.dialog_content);
		leftBtn = (Button) findViewById(R.id.dialog_btn_one);
		rightBtn = (Button) findViewById(R.id.dialog_btn_two);
		contentLayout = (LinearLayout) findViewById(R.id.dialog_generic_layout_content);
        iconView = (ImageView) findViewById(R.id.dialog_icon);
		// A null title hides both the title row and its divider line; an empty non-null title
		// still shows the row.
		if (title == null) hideTitle();
		else titleView.setText(title);
        if (iconResId != ICON_NONE) iconView.setImageResource(iconResId);
		if (StringUtils.isEmpty(message)) {
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setText(message);
		}
		if (clickListeners != null && clickListeners.length > 0) leftBtn.setOnClickListener(clickListeners[0]);
		leftBtn.setText(btnTexts[0]);
		// updateButtons returns true for exactly one listener, and the right button is then
		// already GONE and gets no text or listener. Otherwise the right button receives
		// btnTexts[1].
		if (!updateButtons()) {
			if (clickListeners != null) rightBtn.setOnClickListener(clickListeners[1]);
			rightBtn.setText(btnTexts[1]);
		}
	}
	
	/**
	 * Example: two listeners give the left/right selector pair and a visible right button. One
	 * listener gives the single-button selector and hides the right button with GONE. Null
	 * listeners change nothing and return false.
	 */
	public boolean updateButtons() {
		boolean single = false;
		if (clickListeners != null) {
			if (clickListeners.length > 1) {
				// 2 Buttons
				if (stackButtons) {
					rightBtn.setVisibility(View.VISIBLE);
				} else {
					leftBtn.setBackgroundResource(R.drawable.dialog_btn_left_selector);
					rightBtn.setBackgroundResource(R.drawable.dialog_btn_right_selector);
					rightBtn.setVisibility(View.VISIBLE);
				}
			} else {
				// 1 Button
				leftBtn.setBackgroundResource(R.drawable.dialog_onebtn_selector);
				rightBtn.setVisibility(View.GONE);
				single = true;
			}
		}
		return single;
	}
	
	protected void hideTitle() {
		findViewById(R.id.dialog_title_ll).setVisibility(View.GONE);
		findViewById(R.id.dialog_generic_view_titleline).setVisibility(View.GONE);
	}
	
	protected void hideButtons() {
		findViewById(R.id.dialog_btn_ll).setVisibility(View.GONE);
	}
	
	protected void setContentPadding(int l, int t, int r, int b) {
		contentLayout.setPadding(l, t, r, b);
		// Color 0 is fully transparent, so the content area also loses its background when its
		// padding is changed.
		contentLayout.setBackgroundColor(0);
	}
}
