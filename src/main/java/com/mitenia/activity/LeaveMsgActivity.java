/*
 * Leave a message when no pharmacist can take the talk: name, phone, e-mail and the message;
 * SubmitClickListener checks and posts them to the manage server's leaveMsg service.
 */
package com.mitenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.mitenia.xnlibrary.R;

public class LeaveMsgActivity extends Activity {
	EditText tv_leavemsg;
	EditText tv_name;
	EditText tv_phone;
	EditText tv_email;
	String leavephonenum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xn_activity_leavemsgpage);
		tv_leavemsg = (EditText) findViewById(R.id.tv_leavemsg);
		tv_name = (EditText) findViewById(R.id.tv_name);
		tv_phone = (EditText) findViewById(R.id.tv_phone);
		tv_email = (EditText) findViewById(R.id.tv_email);
		findViewById(R.id.re_father).setOnClickListener(new HideKeyboardListener(this));
		findViewById(R.id.sdt_chat_back).setOnClickListener(new LeaveMsgCloseListener(this));
		findViewById(com.yiqjk.R.id.btn_leavemsg_submit).setOnClickListener(new SubmitClickListener(this));
	}
}
