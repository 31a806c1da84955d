/*
 * Shows the remaining seconds on the phone captcha button on each tick. At the end it turns the
 * button back on, with the get-code label and the common button background.
 */
package com.zaltavan;

import android.os.CountDownTimer;

import com.yiqjk.R;

/** Countdown timer that drives captcha button text. */
class RegisterCountDownTimer extends CountDownTimer {

    final RegisterActivity activity;

    RegisterCountDownTimer(
            RegisterActivity activity,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the seconds, e.g. 59500 ms shows 59.
        activity.phoneCaptchaButton.setText(millisUntilFinished / 1000
                + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        activity.phoneCaptchaButton.setEnabled(true);
        activity.phoneCaptchaButton.setText("获取验证码");
        activity.phoneCaptchaButton
                .setBackgroundResource(R.drawable.common_btn_selecter);
    }
}
