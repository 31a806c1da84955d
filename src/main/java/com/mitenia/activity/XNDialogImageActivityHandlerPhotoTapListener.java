/*
 * A photo tap either hides the bottom bar ll_Bottom with a slide-out-right animation or, when the
 * bar is not showing, closes the activity.
 */
package com.mitenia.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.mitenia.photoview.PhotoViewAttacher;
import com.mitenia.utils.XNLog;

class XNDialogImageActivityHandlerPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener{
    final XNDialogImagePhotoViewHandler handler;
    XNDialogImageActivityHandlerPhotoTapListener(XNDialogImagePhotoViewHandler handler){
        this.handler=handler;
    }
    @Override
    public void onPhotoTap(View arg0, float arg1, float arg2) {
        XNLog.i("tap","onPhotoTap");
        if(handler.activity.ll_Bottom.getVisibility()==View.VISIBLE)
        {
            handler.activity.ll_Bottom.setVisibility(View.GONE);
            handler.activity.ll_Bottom.setAnimation(AnimationUtils.loadAnimation(handler.activity, android.R.anim.slide_out_right));
        }
        else{
            // This branch also runs when the bar is INVISIBLE, since only VISIBLE is checked, so a
            // tap with no bar showing ends the activity.
            handler.activity.finish();
        }
    }
}
