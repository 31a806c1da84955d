/*
 * Search box of the search screen. Its type says whether the voice-result popup hangs below it
 * (1) or not (0); the type shows as the view's activated state, so a state-list background can
 * join the box to the popup.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {

	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_POPUP = 1;

	private int type = TYPE_NORMAL;

	public MyEditText(Context context) {
		super(context);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setType(int type) {
		this.type = type;
		setActivated(type == TYPE_POPUP);
	}

	public int getType() {
		return type;
	}
}
