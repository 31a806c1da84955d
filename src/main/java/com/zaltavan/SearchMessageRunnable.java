/*
 * Posts a message with code 100 to the activity's uiHandler; SearchHandler responds to that code by
 * showing the history tags.
 */
package com.zaltavan;

import android.os.Message;

class SearchMessageRunnable implements Runnable {
        
        final SearchActivity activity;
        
        SearchMessageRunnable(SearchActivity activity) {
                this.activity = activity;
        }
        
        @Override
        public void run() {
                Message msg = Message.obtain();
                msg.what = 100;
                activity.uiHandler.sendMessage(msg);
        }
}
