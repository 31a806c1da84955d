package com.mitenia.activity;

import android.os.Handler;
import android.os.Message;

import com.mitenia.photoview.PhotoViewAttacher;

class XNDialogImagePhotoViewHandler extends Handler{
    final XNDialogImageActivity activity;
    XNDialogImagePhotoViewHandler(XNDialogImageActivity activity){
        this.activity=activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch(msg.what){

            case 100:
                activity.pva = new PhotoViewAttacher(activity.iv_bigpicture);
                activity.pva.setOnPhotoTapListener(new XNDialogImageActivityHandlerPhotoTapListener(this));

                activity.pva.setOnLongClickListener(new XNDialogImageActivityHandlerLongClickListener(this));
                break;
        }
    }
};
