package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.UploadImage;

import java.io.IOException;

class GifResendClickListener implements View.OnClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    private final ChatMsgAdapter.RightImage ri;

    GifResendClickListener(ChatMsgAdapter adapter, ChatMsgEntity item, ChatMsgAdapter.RightImage ri) {
        this.adapter = adapter;
        this.chatMsgEntity = item;
        this.ri = ri;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        UploadImage ui = new UploadImage();
        try {
            ui.uploadImage(this.adapter.context, this.chatMsgEntity.getLocalfile(), true, this.chatMsgEntity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.ri.pB_image.setVisibility(View.VISIBLE);
        this.ri.iV_ri_false.setVisibility(View.INVISIBLE);
    }
}
