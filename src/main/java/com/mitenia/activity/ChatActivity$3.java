package com.mitenia.activity;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.view.FaceRelativeLayout;
import com.mitenia.xnlibrary.R;

class ChatActivity$3 implements View.OnTouchListener {
	final ChatActivity activity;

	ChatActivity$3(ChatActivity paramChatActivity) {
		activity = paramChatActivity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		NBSEventTrace.onTouchEvent(v, event);
		switch (event.getAction()) {
		case 2:
			if (v.getId() == R.id.chatListView) {
				ChatActivity.mInputMethodManager.hideSoftInputFromWindow(activity.mEditTextContent
						.getWindowToken(), 0);
				((FaceRelativeLayout) activity.findViewById(R.id.FaceRelativeLayout)).hideFaceView();
			}
			break;
		case 1:
			break;
		case 0:
			if (v.getId() == R.id.chatListView) {
				ChatActivity.mInputMethodManager.hideSoftInputFromWindow(activity.mEditTextContent
						.getWindowToken(), 0);
				((FaceRelativeLayout) activity.findViewById(R.id.FaceRelativeLayout)).hideFaceView();
			}
			break;
		}
		return false;
	}
}
