/*
 * A subject page which, when the activity started with request code 12306 returns RESULT_OK, calls
 * the page's showLogin() JavaScript function in webView.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;

/** 登录后刷新页面activity */
public class SpeSubjectForLoginActivity extends SubjectActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 12306 && resultCode == RESULT_OK) {
            webView.loadUrl("javascript:showLogin()");
        }
    }
    


}
