/*
 * Share of a product detail: links to the product's page on the mobile shop, the address the
 * QQ share of the product screen uses, or to the page that names its own link (拼团).
 */
package com.elvolix.common.util.share;

import android.content.Context;

import com.elvolix.common.model.ProductDetail;

public abstract class ProductShareAction extends ShareAction<ProductDetail> {

    ProductShareAction(Context context, String imageUrl, String title, String content, String shareImage) {
        super(context, imageUrl, title, content, shareImage);
    }

    @Override
    protected String getTargetUrl(ProductDetail product) {
        if (product == null) {
            return "";
        }
        return link(product);
    }

    /** The link a share of the product carries (every way of sharing it). */
    public static String link(ProductDetail product) {
        if (product.shareUrl != null && product.shareUrl.length() > 0) {
            return product.shareUrl;
        }
        return "http://m.shop.example/product/" + product.itemId + ".html";
    }
}
