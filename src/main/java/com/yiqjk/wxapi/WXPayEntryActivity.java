/*
 * The screen WeChat opens with a payment result. It keeps the activity that started a WeChat
 * payment (set by PayManager and SubjectActivity before sending the request) and closes at once:
 * no WeChat payment completes in this build, so there is no result to hand back.
 */
package com.yiqjk.wxapi;

import android.app.Activity;
import android.os.Bundle;

public class WXPayEntryActivity extends Activity {

    /** The order payment screen waiting for the result, or null. */
    public static Activity activity;

    /** The group-buy screen waiting for the result, or null. */
    public static Activity payActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
