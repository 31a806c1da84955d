package com.mitenia.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

class XNDialogImageGifLongClickListener implements  View.OnLongClickListener{
    final XNDialogImageActivity activity;
    XNDialogImageGifLongClickListener(XNDialogImageActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public boolean onLongClick(View v) {
        if(activity.ll_Bottom.getVisibility()==View.GONE)
        {
            activity.ll_Bottom.setVisibility(View.VISIBLE);
            activity.ll_Bottom.setAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left));
        }
        return true;
    }

}
