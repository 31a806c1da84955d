/*
 * Sends the title, summary, target URL and image URL to QQ through the Tencent SDK, choosing a QQ
 * chat or a QZone share from shareScene. Both paths build a Bundle and create a Tencent instance
 * from the context, which must be an Activity because it is cast for the SDK call. Only the image
 * URL is sent; the loaded bitmap is not read here.
 */
package com.zaltavan.util.sdkshare;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QqShare extends BaseShare {

    public QqShare(Context context, String iamgeUrl, String title, String summary, String targetUrl) {
        super(context, iamgeUrl, title, summary, targetUrl);
    }

    protected void shareToQq() {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", getTitle());
        bundle.putString("summary", getSummary());
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", getImageUrl());
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        tencent.shareToQQ((Activity) getContext(), bundle, new QqShareListener(this));
    }

    protected void shareToQzone() {
        final ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(getImageUrl());

        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", getTitle());
        bundle.putString("summary", getSummary());
        bundle.putString("targetUrl", targetUrl);
        // QZone takes the image under the same key, but as a list of URLs, here holding the one
        // URL.
        bundle.putStringArrayList("imageUrl", imageUrls);

        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        tencent.shareToQzone((Activity) getContext(), bundle, new QzoneShareListener(this));
    }

    @Override
    protected void share() {
        // Scene 0 picks QZone and 1 picks QQ chat; any other value sends nothing.
        switch (getShareScene()) {
            case 0:// QZone
                shareToQzone();
                break;
            case 1:// QQ
                shareToQq();
                break;
            default:
                break;
        }
    }

}
