/*
 * Shows the search history tags when a message with code 100 arrives, such as the one
 * SearchMessageRunnable posts; every message is still passed on to the base Handler.
 */
package com.zaltavan;

import android.os.Handler;
import android.os.Message;

/** Handler that shows the history tags on message 100. */
class SearchHandler extends Handler {
        
        final SearchActivity activity;
        
        SearchHandler(SearchActivity activity) {
                this.activity = activity;
        }
        
        @Override
        public void handleMessage(Message msg) {
                if (msg.what == 100) {
                        activity.showHistoryTags();
                }
                super.handleMessage(msg);
        }
}
