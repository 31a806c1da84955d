/*
 * Payload of the detail-category row, wrapping the CategoryItem whose name, sub-categories and
 * data HomeAdapter shows.
 */
package com.zaltavan.home.category;

import com.elvolix.common.model.CategoryItem;

public class ProductItem {
    private CategoryItem filter;
    public CategoryItem getFilter() {
        return filter;
    }

    public void setFilter(CategoryItem filter) {
        this.filter = filter;
    }
}
