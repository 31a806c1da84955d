/*
 * Gives ViewPager pages the same convertView recycling a list adapter has. Pages removed in
 * destroyItem go into a ViewRecycleBin keyed by position and view type, and instantiateItem hands
 * one back to the subclass's getPageView. The page view itself is the key object ViewPager tracks.
 */
package com.zaltavan.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    public RecyclingPagerAdapter() {
        this(new ViewRecycleBin());
    }

    RecyclingPagerAdapter(ViewRecycleBin viewRecycleBin) {
        this.recycleBin = viewRecycleBin;
        // getViewTypeCount runs during construction, before subclass fields are set, so an
        // override must not depend on them; the count must be at least 1 or setViewTypeCount
        // throws.
        viewRecycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are moved to scrap before the pager re-queries its pages.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    private final ViewRecycleBin recycleBin;

    public abstract View getPageView(int position, View convertView, ViewGroup container);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View view = null;
        // Pages of type IGNORE_ITEM_VIEW_TYPE are never recycled, so getPageView gets null for
        // them and must build a new view.
        if (viewType != IGNORE_ITEM_VIEW_TYPE) {
            view = recycleBin.getScrapView(position, viewType);
        }
        // view may also be null when the bin holds nothing for this type.
        view = getPageView(position, view, container);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        int viewType = getItemViewType(position);
        if (viewType != IGNORE_ITEM_VIEW_TYPE) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    final static int IGNORE_ITEM_VIEW_TYPE = AdapterView.ITEM_VIEW_TYPE_IGNORE;

}
