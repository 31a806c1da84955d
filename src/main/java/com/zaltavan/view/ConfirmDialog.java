/*
 * A BaseDialog whose content area shows a given layout (a notice such as
 * home_virtualhead_confirm_dialog) above one confirm button. The confirm button closes the dialog
 * and then tells the listener set through setOnConfirmListener.
 */
package com.zaltavan.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.yiqjk.R;

public class ConfirmDialog extends BaseDialog {

	/** Heard when the confirm button is tapped. */
	public interface OnConfirmListener {
		void onConfirm();
	}

	private OnConfirmListener onConfirmListener;
	private OnCloseListener onCloseListener;

	public ConfirmDialog(Context context, int layoutId) {
		super(context, null, null, new String[]{"确定", "取消"}, ICON_NONE, (View.OnClickListener[]) null);
		loadPage(layoutId);
		Button confirmBtn = (Button) findViewById(R.id.dialog_btn_one);
		confirmBtn.setBackgroundResource(R.drawable.dialog_onebtn_selector);
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
		findViewById(R.id.dialog_btn_two).setVisibility(View.GONE);
	}

	public void setOnConfirmListener(OnConfirmListener listener) {
		this.onConfirmListener = listener;
	}

	public void setOnConfirmListener(OnCloseListener listener) {
		this.onCloseListener = listener;
	}

	/** Closes the dialog and tells whichever listener was set. */
	protected void confirm() {
		dismiss();
		if (onConfirmListener != null) {
			onConfirmListener.onConfirm();
		}
		if (onCloseListener != null) {
			onCloseListener.onClose();
		}
	}
}
