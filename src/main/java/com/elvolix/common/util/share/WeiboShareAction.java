/*
 * Shares a product to Weibo through sdkshare.WeiboShare; the text carries the product's link.
 */
package com.elvolix.common.util.share;

import android.content.Context;

import com.zaltavan.util.sdkshare.BaseShare;
import com.zaltavan.util.sdkshare.WeiboShare;

public class WeiboShareAction extends ProductShareAction {

    public WeiboShareAction(Context context, String imageUrl, String title, String content) {
        super(context, imageUrl, title, content, null);
        this.withImage = false;
    }

    @Override
    protected BaseShare createShare(String image, String targetUrl) {
        return new WeiboShare(context, image, title, content + " " + targetUrl, targetUrl);
    }
}
