/*
 * Copies the tapped history entry into the search box, moves the cursor to its end and dismisses
 * the voice popup. The entry is looked up by position in the list given at construction.
 */
package com.zaltavan;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/** History list item click listener. */
class SearchHistoryItemClickListener implements
        AdapterView.OnItemClickListener {

    final SearchActivity activity;
    final ArrayList list;

    SearchHistoryItemClickListener(SearchActivity activity,
            ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        activity.searchEdit.setText((CharSequence) list.get(position));
        activity.searchEdit.setSelection(activity.searchEdit
                .getText().length());
        activity.voicePopup.dismiss();
    }
}
