/*
 * Measures the height of one list row.
 */
package com.elvolix.common.util;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class ListViewUtils {

    private ListViewUtils() {
    }

    public static int getItemHeight(ListView listView, int position) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || position >= adapter.getCount()) {
            return 0;
        }
        View item = adapter.getView(position, null, listView);
        item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return item.getMeasuredHeight();
    }
}
