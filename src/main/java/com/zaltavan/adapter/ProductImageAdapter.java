/*
 * Product image pager built on RecyclingPagerAdapter. Each page is a SimpleDraweeView reused
 * through a holder and loads its product's sizeName image. When the constructor flag is true, the
 * pager reports Integer.MAX_VALUE pages and maps positions back by modulo count; otherwise it has
 * one page per item. Taps go to ProductImageClickListener.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yiqjk.R;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class ProductImageAdapter extends RecyclingPagerAdapter {

    List<ProductItem> products;
    Context context;
    private int count;
    private boolean ready = true;
    private boolean loop;
    OnPhotoChangeListener photoChangeListener;

    public ProductImageAdapter(Context context, List<ProductItem> items, boolean calendarType) {
        this.context = context;
        products = items;
        // The size is read once here, so items must be non-null. Later size changes to the list
        // are not seen by getCount or toRealPosition.
        count = items.size();
        loop = calendarType;
    }

    @Override
    public int getCount() {
        return loop ? Integer.MAX_VALUE : count;
    }

    private int toRealPosition(int position) {
        // With four items in loop mode, pager position 10 maps to 10 % 4 = 2.
        return loop ? position % count : position;
    }

    @Override
    public View getPageView(int position, View convertView, ViewGroup container) {
        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = holder.imageView = new SimpleDraweeView(context);
            // The holder is stored under a resource-id key, so the view's plain tag stays free.
            convertView.setTag(R.string.app_name, holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag(R.string.app_name);
        }

        // An empty list skips loading but still returns the view, which also keeps the modulo in
        // toRealPosition from running with a count of zero.
        if (products != null && products.size() != 0)
            ImageLoader.display(context, products.get(toRealPosition(position)).sizeName, holder.imageView);
        // The listener receives the pager position as given, not the toRealPosition result.
        convertView.setOnClickListener(new ProductImageClickListener(this, position));

        return convertView;
    }


    public void setOnImageClickListener(OnPhotoChangeListener listener) {
        photoChangeListener = listener;
    }

    public interface OnPhotoChangeListener {
        void onImageClick(int position);
    }

    private static class ImageViewHolder {
        SimpleDraweeView imageView;
    }
}
