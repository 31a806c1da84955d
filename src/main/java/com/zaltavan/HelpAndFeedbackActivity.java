/*
 * Subject page that uses the help layout, sets feedbackEnabled after base setup, and sends
 * help-text clicks to HelpFeedbackClickListener.
 */
package com.zaltavan;

import android.os.Bundle;

import com.yiqjk.R;

public class HelpAndFeedbackActivity extends SubjectActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.feedbackEnabled = true;
		
		findViewById(R.id.tv_help).setOnClickListener(new HelpFeedbackClickListener(this));
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.subject_help;
	}
	
}
