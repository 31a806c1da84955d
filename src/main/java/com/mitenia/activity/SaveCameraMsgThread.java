/*
 * Background thread that stores the camera activity's current message entity in the local message
 * database through XNMethod.ndb.
 */
package com.mitenia.activity;

import com.mitenia.menu.XNMethod;

class SaveCameraMsgThread extends Thread {
    final ShowCameraActivity activity;

    SaveCameraMsgThread(ShowCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        XNMethod.ndb.addMsg(this.activity.entity);
    }
}
