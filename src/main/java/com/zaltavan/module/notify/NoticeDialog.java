/*
 * Shows a dialog listing notification items, one row per item with the name, the quantity plus
 * unit, and optional comment and warning lines, with thin dividers between rows. The first
 * showNotices creates the Dialog and its container, and later calls reuse them. Each later call
 * empties the container and rebuilds the rows. addTitle appends to that same container, so it
 * works only after showNotices has created it, and the next showNotices wipes any title. The
 * confirm button only dismisses the dialog, so the instance stays available for reuse.
 */
package com.zaltavan.module.notify;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.StringUtils;

import java.util.List;

/**
 * 添加数据通知框
 *
 */
public class NoticeDialog 
{

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Package-private so NoticeDialogConfirmListener can dismiss it.
	 */
	Dialog dialog;
	private LinearLayout container;
	private Button confirmButton;
	private TextView titleText;
	
	public NoticeDialog(final Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	public void showNotices(final List<NotifyItem> items) {
		
		if (dialog == null) {
			dialog = new Dialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			View content = inflater.inflate(R.layout.notify_notice_dialog, null);
			dialog.setContentView(content);
			dialog.setCancelable(true);
			container = (LinearLayout) content.findViewById(R.id.notify_notice_container);
			confirmButton = (Button) content.findViewById(R.id.confirm_btn);
			confirmButton.setOnClickListener(new NoticeDialogConfirmListener(this));
			
			addItems(items);
		}
		else {
			container.removeAllViews();
			addItems(items);
		}
		dialog.show();
	}
	
	private void addItems(final List<NotifyItem> items) {
		for (NotifyItem item : items) {
			View itemContent = inflater.inflate(R.layout.notify_notice_item, null);
			// A divider goes before every child except the first, so two items give item, divider,
			// item.
			if (container.getChildCount() != 0) {
				// 如果不是第一个控件, 显示分割线
				addDivider();
			}
			TextView nameText = (TextView) itemContent.findViewById(R.id.name_text_view);
			nameText.setText(item.getName());
			
			TextView quantityText = (TextView) itemContent.findViewById(R.id.quantity_text_view);
			StringBuilder sb = new StringBuilder();
			// Quantity and unit are joined without a space, so "2" and "片" give "2片".
			sb.append(item.getQuantity())
			  .append(item.getUnit());
			
			quantityText.setText(sb);
			
			View commentTextContainer = itemContent.findViewById(R.id.comment_text_view_container);
			TextView commentText = (TextView) itemContent.findViewById(R.id.comment_text_view);
			// An empty comment hides the whole container rather than only the text view, so the
			// surrounding row collapses as well.
			if (StringUtils.isEmpty(item.getComment())) {
				commentTextContainer.setVisibility(View.GONE);
			}
			else {
				commentTextContainer.setVisibility(View.VISIBLE);
				commentText.setText(item.getComment());
			}
			
			View warnTextContainer = itemContent.findViewById(R.id.warn_text_view_container);
			TextView warnText = (TextView) itemContent.findViewById(R.id.warn_text_view);
			if (StringUtils.isEmpty(item.getWarn())) {
				warnTextContainer.setVisibility(View.GONE);
			}
			else {
				warnTextContainer.setVisibility(View.VISIBLE);
				warnText.setText(item.getWarn());
			}
			
			container.addView(itemContent);
		}
	}
	
	/**
	 * 标题
	 * @param title 提示信息
	 */
	public void addTitle(final String title) {
		titleText = new TextView(context);
		titleText.setTextColor(context.getResources().getColor(R.color.notify_add_text2));
		titleText.setText(title);
		
		// The same divider rule as in addItems, separating the title from rows already shown.
		if (container.getChildCount() != 0) {
			// 如果不是第一个控件, 显示分割线
			addDivider();
		}
		
		LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// 15 dp top and bottom margins, converted to pixels for the current screen density.
		lp.setMargins(0, DensityUtils.dip2px(context, 15.0f), 0, 
				DensityUtils.dip2px(context, 15.0f));
		container.addView(titleText, lp);
	}
	
	private void addDivider() {
		View dividerView = inflater.inflate(R.layout.common_divider, null);
		// The divider is 0.5 dp high, converted to pixels, and spans the container's width.
		LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				DensityUtils.dip2px(context, 0.5f));
		container.addView(dividerView, lp);
	}
}
