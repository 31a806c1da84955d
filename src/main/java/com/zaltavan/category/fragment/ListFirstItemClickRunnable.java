/*
 * Simulates a tap on row 0 of the category list when it has rows, so CategoryItemClickListener
 * selects the first category; an empty list makes it a no-op.
 */
package com.zaltavan.category.fragment;

class ListFirstItemClickRunnable implements Runnable {
    final CategoryListFragment fragment;

    ListFirstItemClickRunnable(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.adapter.getCount() > 0) {
            this.fragment.listView.performItemClick(this.fragment.adapter.getView(0, null, null), 0, this.fragment.adapter.getItemId(0));
        }
    }
}
