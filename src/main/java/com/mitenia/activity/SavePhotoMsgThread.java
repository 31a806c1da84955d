/*
 * Background thread that writes the photo activity's current message entity into the local message
 * database through XNMethod.ndb.
 */
package com.mitenia.activity;

import com.mitenia.menu.XNMethod;

class SavePhotoMsgThread extends Thread {
    final ShowPhotoActivity activity;

    SavePhotoMsgThread(ShowPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        XNMethod.ndb.addMsg(this.activity.entity);
    }
}
