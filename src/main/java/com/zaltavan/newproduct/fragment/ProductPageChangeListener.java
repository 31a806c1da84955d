/*
 * Keeps the image indicator in step with the product pager by showing a one-based position out of
 * the product count.
 */
package com.zaltavan.newproduct.fragment;

import android.support.v4.view.ViewPager;

class ProductPageChangeListener implements ViewPager.OnPageChangeListener {
    final NewProductFragmentOfShowProduct productFragment;
    ProductPageChangeListener( NewProductFragmentOfShowProduct productFragment )
    {
        this.productFragment = productFragment;
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Uses onPageScrolled's leftmost page index, so mid-swipe the indicator shows the left
        // page; for example, index 0 of 3 products shows 1 of 3.
        productFragment.productIndicator.setPosition(arg0 + 1, productFragment.products.size());
    }

    @Override
    public void onPageSelected(int arg0) {
    }
}
