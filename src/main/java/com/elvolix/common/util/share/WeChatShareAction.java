/*
 * Shares a product to WeChat (scene 0 moments, 1 a chat) through sdkshare.WeChatShare.
 */
package com.elvolix.common.util.share;

import android.content.Context;

import com.zaltavan.util.sdkshare.BaseShare;
import com.zaltavan.util.sdkshare.WeChatShare;

public class WeChatShareAction extends ProductShareAction {

    public WeChatShareAction(Context context, String imageUrl, String title, String content) {
        super(context, imageUrl, title, content, null);
    }

    public WeChatShareAction(Context context, String imageUrl, String title, String content, String shareImage) {
        super(context, imageUrl, title, content, shareImage);
    }

    @Override
    protected BaseShare createShare(String image, String targetUrl) {
        return new WeChatShare(context, image, title, content, targetUrl);
    }
}
