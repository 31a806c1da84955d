package com.mitenia.activity;

import android.view.View;

class ChatVersionLongClickListener implements View.OnLongClickListener {
	ChatVersionLongClickListener(ChatActivity activity) {
	}

	public boolean onLongClick(View v) {
		ChatActivity.tipstr = ChatActivity.fk_s.getText().toString();
		if (ChatActivity.leave_sf.getVisibility() == View.GONE) {
			ChatActivity.fk_s.setText("小能移动客服SDK版本号：1.1.0.20150815");
			ChatActivity.leave_sf.setVisibility(View.VISIBLE);
			ChatActivity.leave_sf.bringToFront();
			ChatActivity.lastvisible = View.GONE;
		} else if (ChatActivity.leave_sf.getVisibility() == View.VISIBLE) {
			if (ChatActivity.lastvisible == View.VISIBLE) {
				if (!ChatActivity.tipstr.equals("小能移动客服SDK版本号：1.1.0.20150815")) {
					ChatActivity.lasttipstr = ChatActivity.fk_s.getText().toString();
					ChatActivity.fk_s.setText("小能移动客服SDK版本号：1.1.0.20150815");
				} else {
					ChatActivity.fk_s.setText(ChatActivity.lasttipstr);
				}
			} else
				ChatActivity.leave_sf.setVisibility(View.GONE);
			ChatActivity.lastvisible = View.VISIBLE;
		}
		return true;
	}
}
