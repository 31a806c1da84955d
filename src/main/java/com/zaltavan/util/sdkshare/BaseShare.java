/*
 * Holds the content of one share (context, image URL, title, summary, target URL) and runs it in
 * two stages. loadImageAndShare asks Glide for a square bitmap and hands the pending result to a
 * BitmapLoadTask on a new thread. That task stores the bitmap in image and calls the subclass's
 * share. setLargeThumb only counts when called before loadImageAndShare, because thumbSize is read
 * there.
 */
package com.zaltavan.util.sdkshare;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

/**
 * 分享基类
 */
public abstract class BaseShare {
    private Context context;
    private String imageUrl;
    private String title;
    private String summary;
    /**
     * Package-private so BitmapLoadTask can write the loaded bitmap; it stays null until that task
     * assigns it.
     */
    Bitmap image;
    private int shareScene;
    private boolean largeThumb = false;
    protected String targetUrl;

    public BaseShare(Context context, String iamgeUrl, String title, String summary, String targetUrl) {
        this.context = context;
        this.imageUrl = iamgeUrl;
        this.title = title;
        this.summary = summary;
        this.targetUrl = targetUrl;
    }

    /**
     * 是否使用大图
     */
    public void setLargeThumb(boolean largeThumb) {
        this.largeThumb = largeThumb;
    }

    private int thumbSize() {
        // Edge length in pixels of the square thumbnail requested from Glide: 300 when largeThumb
        // is set, otherwise 120.
        return largeThumb ? 300 : 120;
    }

    public void loadImageAndShare() {
        FutureTarget<Bitmap> future = Glide.with(getContext())
                .load(imageUrl).asBitmap()// 禁止Gif动画
                .into(thumbSize(), thumbSize());
        // future.get() blocks, so the wait happens on a new thread instead of the caller's, and
        // share() then runs on that same thread.
        new Thread(new BitmapLoadTask(this, future)).start();
    }

    public Bitmap getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }


    public int getShareScene() {
        return shareScene;
    }

    public void setShareScene(int shareScene) {
        this.shareScene = shareScene;
    }

    /**
     * 描述: 分享
     */
    protected abstract void share();
}
