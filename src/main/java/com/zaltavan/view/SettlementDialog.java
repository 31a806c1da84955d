/*
 * Confirm dialog of the settlement screen. Its layout (settlement_confirm_dialog_layout,
 * settlement_province_dialog_layout) carries its own message and cancel/confirm buttons
 * (settlement_dialog_message, settlement_dialog_cancel, settlement_dialog_confirm), so the
 * BaseDialog button row is hidden. Cancel only closes; confirm closes and tells the listener.
 */
package com.zaltavan.view;

import android.content.Context;
import android.view.View;

import com.yiqjk.R;

public class SettlementDialog extends ConfirmDialog {

	public SettlementDialog(Context context, int layoutId) {
		super(context, layoutId);
		hideButtons();
		View confirmBtn = findViewById(R.id.settlement_dialog_confirm);
		if (confirmBtn != null) {
			confirmBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirm();
				}
			});
		}
		View cancelBtn = findViewById(R.id.settlement_dialog_cancel);
		if (cancelBtn != null) {
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
	}
}
