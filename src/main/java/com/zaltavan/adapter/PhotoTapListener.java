/*
 * Set on each PhotoView by ImagePagerAdapter. Its handler ignores the view and the coordinates. It
 * finishes the adapter's context when that context is an ImageBrowserActivity, so a tap on the
 * photo closes the browser.
 */
package com.zaltavan.adapter;

import android.view.View;

import com.zaltavan.ImageBrowserActivity;
import com.zaltavan.log.AppLog;

class PhotoTapListener implements com.mitenia.photoview.PhotoViewAttacher.OnPhotoTapListener {

    final ImagePagerAdapter adapter;

    PhotoTapListener(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        AppLog.logDebug("picture is clicked ");
        if (adapter.context instanceof ImageBrowserActivity) {
            ImageBrowserActivity c = (ImageBrowserActivity) adapter.context;
            c.finish();
        }
    }
}
