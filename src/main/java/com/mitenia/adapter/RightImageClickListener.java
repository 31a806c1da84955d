package com.mitenia.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.XNDialogImageActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.XNLog;

class RightImageClickListener implements View.OnClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    RightImageClickListener(ChatMsgAdapter adapter, ChatMsgEntity item) {
        this.adapter = adapter;
        this.chatMsgEntity = item;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        XNLog.i("点击", "图片2");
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
    }
}
