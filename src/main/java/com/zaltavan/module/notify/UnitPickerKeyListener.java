/*
 * Back-key handler on the UnitPicker popup view that closes the popup when it exists and returns
 * false, so this handler never consumes a key event.
 */
package com.zaltavan.module.notify;

import android.view.KeyEvent;
import android.view.View;

class UnitPickerKeyListener implements View.OnKeyListener
{
	final UnitPicker owner;
	
	UnitPickerKeyListener(final UnitPicker owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (owner.popup != null) {
					owner.popup.dismiss();
				}
			}
			return false;
	}

}
