/*
 * Performs the same row-0 click as ListFirstItemClickRunnable, but reaches the list and adapter
 * through the response listener's fragment field; an empty adapter makes it a no-op.
 */
package com.zaltavan.category.fragment;

class ListFirstItemClickTask implements Runnable {
    final CategoryListResponseListener listener;

    ListFirstItemClickTask(CategoryListResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.fragment.adapter.getCount() > 0) {
            this.listener.fragment.listView.performItemClick(this.listener.fragment.adapter.getView(0, null, null), 0, this.listener.fragment.adapter.getItemId(0));
        }
    }
}
