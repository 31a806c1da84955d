/*
 * Opens the full-screen image browser for a tapped product image. It acts only when the adapter
 * has products and an OnPhotoChangeListener is set. It then records a "productdetail_bigimage"
 * event, passes the position to the listener, and starts ImageBrowserActivity with the whole list
 * and that position.
 */
package com.zaltavan.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.ImageBrowserActivity;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.ProductItem;

import java.util.ArrayList;

class ProductImageClickListener implements View.OnClickListener {

    final ProductImageAdapter adapter;
    final int position;

    ProductImageClickListener(ProductImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (adapter.products != null && adapter.products.size() != 0 && null != adapter.photoChangeListener) {
            ViewHelper.trackEvent("productdetail_bigimage");
            adapter.photoChangeListener.onImageClick(position);
            Intent intent = new Intent(adapter.context, ImageBrowserActivity.class);
            // The cast requires adapter.products to be an ArrayList, because the extra is put as
            // that type.
            intent.putExtra(ImageBrowserActivity.EXTRA_IMAGE_LIST, (ArrayList<ProductItem>) adapter.products);
            intent.putExtra("position", position);
            adapter.context.startActivity(intent);
        }
    }
}
