package com.mitenia.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class XNDialogImageGifTouchListener implements  View.OnTouchListener{
    final XNDialogImageActivity activity;
    XNDialogImageGifTouchListener(XNDialogImageActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NBSEventTrace.onTouchEvent(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.start = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                activity.end = System.currentTimeMillis();
                if (activity.end - activity.start < 500) {
                    // 单击事件
                    if(activity.ll_Bottom.getVisibility()==View.VISIBLE)
                    {
                        activity.ll_Bottom.setVisibility(View.GONE);
                        activity.ll_Bottom.setAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right));
                    }
                    else{
                        activity.finish();
                    }
                }
                break;}
        return false;
    }
}
