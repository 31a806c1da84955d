/*
 * Home adapter callbacks that turn taps into navigation. Retry reloads page 0, and the fixed
 * entries open the subject, category or body-exam screens. A category name is looked up in the
 * activity's itemCache to open the new-category screen with that item.
 */
package com.zaltavan;

import android.content.Intent;

import com.yiqjk.R;
import com.zaltavan.home.category.HomeAdapter;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.CategoryItem;

import java.util.Iterator;
import java.util.Map;

class HomeCategoryListener implements HomeAdapter.HomeAdapterListener {
    final HomeActivity activity;

    HomeCategoryListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        this.activity.loadPage(0);
    }

    @Override
    public void onServiceClick() {
        Intent intent = IntentFactory.createIntent(this.activity, R.string.host_subject);
        // The subject screen gets a title and a fixed page URL under the condition extra.
        intent.putExtra("title", "按科室找药");
        intent.putExtra("condition", "http://m.shop.example/cmsPage/2015073006/index.html?client=xapp");
        this.activity.startActivity(intent);
    }

    @Override
    public void onSpecialClick() {
        this.activity.startActivity(IntentFactory.createIntent(this.activity, R.string.host_category));
    }

    @Override
    public void onOfficeClick() {
        this.activity.startActivity(IntentFactory.createIntent(this.activity, R.string.host_body_exam));
        ViewHelper.trackEvent(new String[]{"findmedicine_part"});
    }

    @Override
    public void onCategorySelected(String categoryName) {
        // A null cache or a name with no matching cached item opens nothing.
        if (this.activity.itemCache != null) {
            CategoryItem categoryItem = findCategoryByName(categoryName, this.activity.itemCache);
            if (categoryItem != null) {
                Intent intent = IntentFactory.createIntent(this.activity, R.string.host_new_category);
                intent.putExtra("CATEGORY_DATA", categoryItem);
                this.activity.startActivity(intent);
            }
        }

    }

    /**
     * Scans the cached values and returns the first item whose name equals categoryName. When
     * several items share a name, the map's iteration order decides which one is returned.
     * categoryName and every cached value must be non-null.
     */
    private CategoryItem findCategoryByName(String categoryName, Map<Integer, CategoryItem> itemCache) {
        if (itemCache != null) {
            Iterator<Integer> iterator = itemCache.keySet().iterator();

            while (iterator.hasNext()) {
                CategoryItem categoryItem = itemCache.get(iterator.next());
                if (categoryName.equals(categoryItem.getName())) {
                    return categoryItem;
                }
            }
        }

        return null;
    }
}
