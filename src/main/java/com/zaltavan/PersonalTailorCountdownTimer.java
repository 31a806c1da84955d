/*
 * Counts down on the tailor screen, writing the remaining whole seconds in red plus a string
 * resource into the given view on each tick. When the count ends it shows 0, dismisses the tailor
 * dialog, opens home with the tailor host resource id as the from extra and finishes the activity.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class PersonalTailorCountdownTimer extends CountDownTimer {

	final PersonalTailorActivity activity;
	final TextView view;

	PersonalTailorCountdownTimer(PersonalTailorActivity activity,
			long millisInFuture, long countDownInterval, TextView view) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division drops the fraction, so 2999 ms left shows as 2.
		view.setText(Html.fromHtml(" <font color='red'>" + millisUntilFinished / 1000L
				+ "\u79d2</font>" + activity.getString(R.string.personal_updata_info_succ3)));
	}

	@Override
	public void onFinish() {
		view.setText(Html.fromHtml(" <font color='red'>" + "0\u79d2</font>" + activity.getString(R.string.personal_updata_info_succ3)));
		activity.tailorDialog.dismiss();
		Intent intent = IntentFactory.createIntent(activity, R.string.host_home);
		intent.putExtra("from", R.string.host_personal_tailor);
		activity.startActivity(intent);
		activity.finish();
	}

}
