/*
 * Handles selections in the region category fragments, with position telling which level was
 * picked. At position 0, a first-level category reloads the second-level list. At position 1, a
 * second-level category opens the product list queried by disease.
 */
package com.zaltavan;

import android.content.Intent;

import com.yiqjk.R;
import com.zaltavan.fragment.region.RegionFirstCateFragment;

/** Region category listener: updates the second-level list or opens the product list. */
class RegionCategoryListener implements RegionFirstCateFragment.OnCategorySelectListener {

    final RegionCategoryActivity activity;

    RegionCategoryListener(RegionCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(Object item, int position) {
        if (position == 0) {
            com.zaltavan.module.category.ProductCategory category = (com.zaltavan.module.category.ProductCategory) item;
            // An id of -1 loads with the activity's accumulated id buffer instead of a single id;
            // e.g. id 37 loads "37".
            if (category.getId() == -1) {
                activity.secondFragment.loadCategory(activity.idsBuffer.toString());
            } else {
                activity.secondFragment.loadCategory("" + category.getId());
            }
        } else if (position == 1) {
            com.elvolix.common.model.Category category = (com.elvolix.common.model.Category) item;
            Intent intent = com.zaltavan.util.IntentFactory.createIntent(activity, R.string.host_product_list);
            intent.putExtra("isQueryByDisease", true);
            intent.putExtra("title", category.title);
            // Type "2" passes the category id as diseaseId. Any other type passes its condition
            // with user_condition set to true.
            if ("2".equals(category.type)) {
                intent.putExtra("diseaseId", "" + category.id);
                intent.putExtra("type", category.type);
            } else {
                intent.putExtra("type", category.type);
                intent.putExtra("condition", category.condition);
                intent.putExtra("user_condition", true);
            }
            activity.startActivity(intent);
        }
    }
}
