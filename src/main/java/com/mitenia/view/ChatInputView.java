/*
 * Input area of the chat; notifyListDataSetChanged redraws the chat list after a message changed
 * its state (for example a resend started).
 */
package com.mitenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mitenia.menu.XNMethod;

public class ChatInputView extends LinearLayout {

	public ChatInputView(Context context) {
		super(context);
	}

	public ChatInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void notifyListDataSetChanged() {
		if (XNMethod.mAdapter != null) {
			XNMethod.mAdapter.notifyDataSetChanged();
		}
	}
}
