/*
 * Shows a dialog built from the xn_dialog_severfail layout; tapping the clickbtn view hands the
 * current text of the edit view to the optional listener and then closes the dialog.
 */
package com.mitenia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.xnlibrary.R;

public class MyCustomDialog extends AlertDialog {
	TextView tv_tip, tv_etName;
	Context context;

	/**
	 * Optional callback; when it is null a click only dismisses the dialog.
	 */
	private com.mitenia.view.MyCustomDialog.OnCustomDialogListener customDialogListener;

	/**
	 * Leaves the listener null, so a click just closes the dialog.
	 */
	public MyCustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public MyCustomDialog(Context context, int theme,
			com.mitenia.view.MyCustomDialog.OnCustomDialogListener customDialogListener) {
		super(context, theme);
		this.customDialogListener = customDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.xn_dialog_severfail);
		// The lookups must follow setContentView, since the views exist only once the layout has
		// been inflated.
		tv_tip = (TextView) this.findViewById(R.id.edit0);
		tv_etName = (TextView) this.findViewById(R.id.edit);
		TextView clickBtn = (TextView) this.findViewById(R.id.clickbtn);
		clickBtn.setOnClickListener(clickListener);
	}

	private android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The click is reported to the tracing hook before the listener runs.
			NBSEventTrace.onClickEvent(v);
			if (customDialogListener != null) {
				// String.valueOf turns the field's CharSequence into the String the listener
				// receives.
				customDialogListener.back(String.valueOf(tv_etName.getText()));
			}
			// Dismisses whether or not a listener is set.
			dismiss();
		}
	};

	/**
	 * 自定义接口
	 */
	public interface OnCustomDialogListener {
		/**
		 * Receives the edit field's text just before the dialog closes.
		 */
		public void back(String result);
	}
	
}
