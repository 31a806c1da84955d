package com.mitenia.activity;

import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.view.FaceRelativeLayout;
import com.mitenia.xnlibrary.R;

class ChatHideInputTouchListener implements View.OnTouchListener {
	final ChatActivity activity;

	ChatHideInputTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		NBSEventTrace.onTouchEvent(v, event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (v.getId() == R.id.chatListView) {
				ChatActivity.mInputMethodManager.hideSoftInputFromWindow(activity.mEditTextContent
						.getWindowToken(), 0);
				((FaceRelativeLayout) activity.findViewById(R.id.FaceRelativeLayout)).hideFaceView();
			}
			break;
		case MotionEvent.ACTION_UP:
			break;
		case MotionEvent.ACTION_DOWN:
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
