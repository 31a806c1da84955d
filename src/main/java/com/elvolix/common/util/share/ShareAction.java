/*
 * Shares a product (its page link, title, text and picture) through one of the share SDKs: a
 * subclass names the link of the product and hands the share to the matching
 * com.zaltavan.util.sdkshare sender, which loads the picture and sends.
 */
package com.elvolix.common.util.share;

import android.content.Context;

import com.zaltavan.util.sdkshare.BaseShare;

public abstract class ShareAction<T> {

    protected final Context context;
    protected final String imageUrl;
    protected final String title;
    protected final String content;
    /** The picture chosen for sharing; when empty the product picture (imageUrl) is used. */
    protected final String shareImage;
    protected T product;
    protected int scene;
    protected boolean withImage = true;

    public ShareAction(Context context, String imageUrl, String title, String content) {
        this(context, imageUrl, title, content, null);
    }

    public ShareAction(Context context, String imageUrl, String title, String content, String shareImage) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.title = title;
        this.content = content;
        this.shareImage = shareImage;
    }

    public void setProduct(T product) {
        this.product = product;
    }

    /** For WeChat: 0 the moments timeline, 1 a chat. */
    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setWithImage(boolean withImage) {
        this.withImage = withImage;
    }

    public void share() {
        String image = null;
        if (withImage) {
            image = shareImage != null && shareImage.length() > 0 ? shareImage : imageUrl;
        }
        BaseShare sender = createShare(image, getTargetUrl(product));
        sender.setShareScene(scene);
        sender.loadImageAndShare();
    }

    /** The page the share links to. */
    protected abstract String getTargetUrl(T product);

    protected abstract BaseShare createShare(String image, String targetUrl);
}
