/*
 * Accepts focus changes for the tailor screen and does nothing with them.
 */
package com.zaltavan;

import android.view.View;

class PersonalTailorFocusListener implements View.OnFocusChangeListener {

	final PersonalTailorActivity activity;

	PersonalTailorFocusListener(PersonalTailorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

}
