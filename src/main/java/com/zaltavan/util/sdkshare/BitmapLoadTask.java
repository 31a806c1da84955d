/*
 * Waits on a background thread for the Glide bitmap, stores it in the share's image field, then
 * triggers the platform share.
 */
package com.zaltavan.util.sdkshare;

import android.graphics.Bitmap;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

class BitmapLoadTask implements Runnable {
    final BaseShare share;
    final FutureTarget<Bitmap> future;

    BitmapLoadTask(BaseShare share, FutureTarget<Bitmap> future) {
        this.share = share;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            // If get throws either exception the trace is printed, image keeps its earlier value
            // and share() below still runs.
            share.image = future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        share.share();
    }
}
