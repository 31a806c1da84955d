/*
 * Passes download events back to ZaltavanUpgradeActivity. Start stores the size and apk path on the
 * activity, or sends message -1 if the path is null. Progress and finish send messages 1 and 0
 * with a byte count under "size".
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.net.MultiThreadDownloader;

import java.io.File;

class UpgradeDownloadCallback implements MultiThreadDownloader.DownloadListener {

    final UpgradeDownloadTask task;

    UpgradeDownloadCallback(UpgradeDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onStart(long fileSize, File savePath) {
        if (savePath == null) {
            task.activity.handler.obtainMessage(-1).sendToTarget();
        } else {
            task.activity.totalSize = fileSize;
            task.activity.apkPath = savePath.getAbsolutePath();
        }
    }

    @Override
    public void onProgress(long downloadSize) {
        // Throttles progress messages. One is sent only when more than 100 ms have passed since
        // the activity's startTime, which is then reset. Calls at 50 and 120 ms after a reset
        // therefore send only the one at 120.
        if (System.currentTimeMillis() - task.activity.startTime > 100) {
            task.activity.startTime = System.currentTimeMillis();
            Message msg = new Message();
            msg.what = 1;
            msg.getData().putLong("size", downloadSize);
            task.activity.handler.sendMessage(msg);
        }
    }

    @Override
    public void onFinish(long totalSize) {
        Message msg = new Message();
        msg.what = 0;
        msg.getData().putLong("size", totalSize);
        task.activity.handler.sendMessage(msg);
    }
}
