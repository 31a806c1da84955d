/*
 * Back-key handler for a TimePickerPopup view that closes the popup when it exists.
 */
package com.zaltavan.module.notify;

import android.view.KeyEvent;
import android.view.View;

class DismissOnKeyListener implements View.OnKeyListener {

	final TimePickerPopup owner;
	
	DismissOnKeyListener(final TimePickerPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (owner.popup != null) {
					owner.popup.dismiss();
				}
			}
			// Returning false leaves every key event unconsumed, so other handlers still receive
			// it, the back key included.
			return false;
	}
	
}
