package com.mitenia.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.XNDialogImageActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.XNLog;

class RecycledLeftGifTouchListener implements View.OnTouchListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    RecycledLeftGifTouchListener(ChatMsgAdapter adapter, ChatMsgEntity item) {
        this.adapter = adapter;
        this.chatMsgEntity = item;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NBSEventTrace.onTouchEvent(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.adapter.start = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                this.adapter.end = System.currentTimeMillis();
                if (this.adapter.end - this.adapter.start < 1000) {
                    XNLog.i("点击", "图片3");
                    Intent it = new Intent(this.adapter.context, XNDialogImageActivity.class);
                    it.putExtra("extension", this.chatMsgEntity.getExtension());
                    it.putExtra("url", this.chatMsgEntity.getSourceurl());
                    try {
                        if (!"".equals(this.chatMsgEntity.getLocalfile())) {
                            it.putExtra("locationurl", this.chatMsgEntity.getLocalfile());
                        } else {
                            it.putExtra("locationurl", "22");
                        }
                    } catch (Exception e) {
                        it.putExtra("locationurl", "22");
                    }
                    this.adapter.context.startActivity(it);
                    break;
                }
                break;
        }
        return false;
    }
}
