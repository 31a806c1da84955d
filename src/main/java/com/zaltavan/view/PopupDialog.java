/*
 * A plain themed dialog; a PopupDismissListener is the callback that closes it.
 */
package com.zaltavan.view;

import android.app.Dialog;
import android.content.Context;

import com.yiqjk.R;

public class PopupDialog extends Dialog {

	/** Asked to close the popup. */
	public interface PopupDismissListener {
		void onDismiss();
	}

	public PopupDialog(Context context) {
		super(context, R.style.dialog_theme);
	}
}
