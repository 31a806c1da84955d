/*
 * Posts the summary as text and the loaded bitmap as an image to Weibo through the Weibo share
 * SDK, in one multi-message request sent with auth info and a WeiboAuthCallback. Title and target
 * URL are not read here, so ShareOptionClickListener appends the URL to the summary for this
 * class. The context must be an Activity, since it is cast for sendRequest.
 */
package com.zaltavan.util.sdkshare;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * 微博分享
 *
 */
public class WeiboShare extends BaseShare {


    public WeiboShare(Context context, String iamgeUrl, String title, String summary, String targetUrl) {
        super(context, iamgeUrl, title, summary, targetUrl);
    }

    @Override
    protected void share() {
        IWeiboShareAPI api = WeiboShareSDK.createWeiboAPI(getContext(), "YOUR_WEIBO_APP_KEY");
        api.registerApp();

        // The message carries a text object and an image object only; no webpage object is
        // attached.
        WeiboMultiMessage message = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        textObject.text = getSummary();
        message.textObject = textObject;

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(getImage());
        message.imageObject = imageObject;
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // Transaction id is just the current time in milliseconds.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        AuthInfo authInfo = new AuthInfo(getContext(), "YOUR_WEIBO_APP_KEY", "http://redirect.example/callback", "");
        api.sendRequest(
                (Activity) getContext(),
                request,
                authInfo,
                "",
                new WeiboAuthCallback(this));
    }
}
