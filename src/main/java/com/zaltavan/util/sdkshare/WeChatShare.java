/*
 * Shares the target URL as a WeChat webpage message carrying the title, summary and loaded
 * thumbnail, sent to a chat or the timeline depending on shareScene. share runs on the
 * BitmapLoadTask thread, so the not-supported toast is posted to the UI thread through the
 * Activity context.
 */
package com.zaltavan.util.sdkshare;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WeChatShare extends BaseShare {

    public WeChatShare(Context context, String iamgeUrl, String title, String summary, String targetUrl) {
        super(context, iamgeUrl, title, summary, targetUrl);
    }

    @Override
    protected void share() {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // When the installed WeChat does not support the API, only the toast is shown and no
        // request is sent.
        if (!api.isWXAppSupportAPI()) {
            ((Activity) getContext()).runOnUiThread(new WeChatNotInstalledToast(this));
        } else {

            WXWebpageObject webpageObject = new WXWebpageObject(targetUrl);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = webpageObject;
            msg.title = getTitle();
            msg.description = getSummary();
            msg.setThumbImage(getImage());

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;

            // Scene 0 sends to the timeline and 1 to a chat session; any other value leaves
            // req.scene unset.
            if (getShareScene() == 0) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (getShareScene() == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }

            api.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // Transaction id is the type followed by the current millis, e.g. webpage12345; a null
        // type yields the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
