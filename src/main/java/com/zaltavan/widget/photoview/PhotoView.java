package com.zaltavan.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mitenia.photoview.PhotoViewAttacher;

/**
 * A zoomable ImageView (pinch, drag, double tap) for the image browser; the gestures are done by
 * {@link PhotoViewAttacher}.
 */
public class PhotoView extends ImageView {

    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        attacher.setOnLongClickListener(listener);
    }
}
