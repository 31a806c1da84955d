package com.mitenia.activity;

import android.view.View;

class ChatActivity$6 implements View.OnLongClickListener {
	ChatActivity$6(ChatActivity paramChatActivity) {
	}

	public boolean onLongClick(View arg0) {
		ChatActivity.tipstr = ChatActivity.fk_s.getText().toString();
		if (ChatActivity.leave_sf.getVisibility() == 8) {
			ChatActivity.fk_s.setText("小能移动客服SDK版本号：1.1.0.20150815");
			ChatActivity.leave_sf.setVisibility(0);
			ChatActivity.leave_sf.bringToFront();
			ChatActivity.lastvisible = 8;
		} else if (ChatActivity.leave_sf.getVisibility() == 0) {
			if (ChatActivity.lastvisible == 0) {
				if (!ChatActivity.tipstr.equals("小能移动客服SDK版本号：1.1.0.20150815")) {
					ChatActivity.lasttipstr = ChatActivity.fk_s.getText().toString();
					ChatActivity.fk_s.setText("小能移动客服SDK版本号：1.1.0.20150815");
				} else {
					ChatActivity.fk_s.setText(ChatActivity.lasttipstr);
				}
			} else
				ChatActivity.leave_sf.setVisibility(8);
			ChatActivity.lastvisible = 0;
		}
		return true;
	}
}
