/*
 * Runs a search for the word stored as a tapped hot-word view's tag, hiding the soft keyboard
 * first; a null view or an empty tag does nothing.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/** Hot-word tag click listener. */
class SearchHotWordClickListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchHotWordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (v == null) {
            return;
        }
        // The tag must be a String, or the cast throws.
        String tag = (String) v.getTag();
        if (com.elvolix.common.util.StringUtils.isEmpty(tag)) {
            return;
        }
        activity.inputMethodManager.hideSoftInputFromWindow(
                activity.searchEdit.getWindowToken(), 0);
        activity.search(tag, false);
    }
}
