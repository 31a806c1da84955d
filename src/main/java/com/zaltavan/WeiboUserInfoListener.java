/*
 * Parses the weibo user reply and finishes the activity with the user's screen name and id. Parse
 * failures and weibo errors are not shown to the user.
 */
package com.zaltavan;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

class WeiboUserInfoListener implements RequestListener {
    final AuthActivity activity;

    WeiboUserInfoListener(AuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete(String result) {
        try {
            JSONObject obj = NBSJSONObjectInstrumentation.init(result);
            // getString throws JSONException when either key is missing; the catch then only
            // prints the trace, so the activity is not finished.
            String nickname = obj.getString("screen_name");
            String userID = obj.getString("id");

            this.activity.finishWithSinaUser(nickname, userID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onWeiboException(WeiboException e) {

    }

}
