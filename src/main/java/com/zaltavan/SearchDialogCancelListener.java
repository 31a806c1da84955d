/*
 * Removes the clear-keyword dialog by its id when cancel is pressed, so the activity creates a new
 * dialog the next time it is shown.
 */
package com.zaltavan;

import android.content.DialogInterface;

import com.yiqjk.R;

class SearchDialogCancelListener implements
        DialogInterface.OnClickListener {
        
        final SearchActivity activity;
        
        SearchDialogCancelListener(SearchActivity activity) {
                this.activity = activity;
        }
        
        @Override
        public void onClick(DialogInterface dialog, int which) {
                activity.removeDialog(R.id.homepersonal_clearkeyword_dialog);
        }
}
