/*
 * Worker thread that passes one image upload to the shared XNHttpClient, with the url, form params
 * and named files given at construction. The handler is both wrapped in an XNRunnable and passed
 * on directly, and it receives the upload result.
 */
package com.mitenia.activity;

import android.os.Handler;

import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;

import java.io.File;
import java.util.Map;

class UploadThread extends Thread {
    final ShowCameraActivity activity;
    private final Handler handler;
    private final Map<String, File> files;
    private final String url;
    private final Map<String, Object> params;

    UploadThread(ShowCameraActivity activity, Handler handler, String url, Map<String, Object> params, Map<String, File> files) {
        this.activity = activity;
        this.handler = handler;
        this.url = url;
        this.params = params;
        this.files = files;
    }

    @Override
    public void run() {
        XNHttpClient.getInstance().addTaskimage(new XNRunnable(this.handler), this.url, this.handler, this.params, this.files);
    }
}
