/*
 * Runnable that downloads from url into file through a MultiThreadDownloader constructed with 2,
 * with an UpgradeDownloadCallback receiving its events.
 */
package com.zaltavan;

import com.zaltavan.net.MultiThreadDownloader;

import java.io.File;

class UpgradeDownloadTask implements Runnable {

    final ZaltavanUpgradeActivity activity;
    final String url;
    final File file;

    UpgradeDownloadTask(ZaltavanUpgradeActivity activity, String url, File file) {
        this.activity = activity;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            MultiThreadDownloader downloader = new MultiThreadDownloader(activity, url, file, 2);
            UpgradeDownloadCallback callback = new UpgradeDownloadCallback(this);
            downloader.download(callback);
        } catch (Exception e) {
            e.printStackTrace();
            activity.handler.obtainMessage(-1).sendToTarget();
        }
    }
}
