/*
 * Countdown for the login captcha button. Each tick shows the remaining seconds, and on finish the
 * button is enabled again, relabelled and given its normal background.
 */
package com.zaltavan;

import android.os.CountDownTimer;

import com.yiqjk.R;

class LoginCodeCountDownTimer extends CountDownTimer {
    final LoginActivity loginActivity;

    /**
     * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
     * expects.
     */
    LoginCodeCountDownTimer(LoginActivity mainActivity, long j, long j2) {
        super(j, j2);
        loginActivity = mainActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,800 ms left shows 59.
        loginActivity.captchaGetView.setText(millisUntilFinished / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        loginActivity.captchaGetView.setEnabled(true);
        loginActivity.captchaGetView.setText("获取验证码");
        loginActivity.captchaGetView.setBackgroundResource(R.drawable.common_btn_selecter);
    }
}
