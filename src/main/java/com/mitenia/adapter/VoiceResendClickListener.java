package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.UploadVoice;

import java.io.IOException;

class VoiceResendClickListener implements View.OnClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    private final ChatMsgAdapter.RightVoice rv;

    VoiceResendClickListener(ChatMsgAdapter adapter, ChatMsgEntity item, ChatMsgAdapter.RightVoice rv) {
        this.adapter = adapter;
        this.chatMsgEntity = item;
        this.rv = rv;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        UploadVoice uv = new UploadVoice();
        try {
            uv.uploadVoice(true, this.chatMsgEntity.getLocalfile(), this.chatMsgEntity, this.adapter.context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.rv.pB_voice.setVisibility(View.VISIBLE);
        this.rv.iV_rv_false.setVisibility(View.INVISIBLE);
    }
}
