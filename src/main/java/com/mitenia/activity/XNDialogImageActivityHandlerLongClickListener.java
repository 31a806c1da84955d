/*
 * Long-pressing the image shows the activity's bottom bar ll_Bottom with a slide-in-from-left
 * animation, reaching the activity through the shared handler.
 */
package com.mitenia.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.mitenia.utils.XNLog;

class XNDialogImageActivityHandlerLongClickListener implements  View.OnLongClickListener{
    final XNDialogImagePhotoViewHandler handler;
    XNDialogImageActivityHandlerLongClickListener(XNDialogImagePhotoViewHandler handler){
        this.handler=handler;
    }

    @Override
    public boolean onLongClick(View arg0) {
        XNLog.i("tap","onLongClick");
        handler.activity.ll_Bottom.setVisibility(View.VISIBLE);
        handler.activity.ll_Bottom.setAnimation(AnimationUtils.loadAnimation(handler.activity, android.R.anim.slide_in_left));
        // Returning false leaves the long click unconsumed, so Android may still deliver a normal
        // click afterwards.
        return false;
    }

}
