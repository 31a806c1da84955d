/*
 * Pager adapter for the full-screen image browser. Each page is a new PhotoView that loads a
 * product's sizeName image at 720 by 720, is added to the container, and is removed in
 * destroyItem. Taps on a photo go to PhotoTapListener.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zaltavan.widget.photoview.PhotoView;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

/**
 * 图片浏览页的适配器
 */
public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    private ArrayList<ProductItem> products;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiatePhoto(container, position);
    }

    public ImagePagerAdapter(Context context, ArrayList<ProductItem> products) {
        this.context = context;
        if (products != null) {
            this.products = products;
        }
    }

    @Override
    public int getCount() {
        // One product gives one page. With three products the count is Integer.MAX_VALUE and
        // instantiatePhoto wraps positions, so position 7 shows product 7 % 3 = 1.
        return products.size() > 1 ? Integer.MAX_VALUE : products.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough here.
        return arg0 == arg1;
    }


    public View instantiatePhoto(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        ImageLoader.display(context, products.get(position % products.size()).sizeName, photoView, 720, 720);
        // Now just add PhotoView to ViewPager and return it
        container.addView(photoView, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT);

        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        return photoView;
    }


    @Override
    public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
        arg0.removeView((View) arg2);
    }
}
