package com.mitenia.adapter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.ChatMsgEntity;

class RecycledTextResendClickListener implements View.OnClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatEntity;

    private final ChatMsgAdapter.RightText rt;

    RecycledTextResendClickListener(ChatMsgAdapter adapter, ChatMsgEntity chatMsgEntity, ChatMsgAdapter.RightText rt) {
        this.adapter = adapter;
        this.chatEntity = chatMsgEntity;
        this.rt = rt;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        ChatActivity.getInstance().SendNet(this.adapter.context, this.chatEntity.getText(), this.chatEntity,
                false);
        this.rt.pB_text.setVisibility(View.VISIBLE);
        this.rt.iV_rt_false.setVisibility(View.INVISIBLE);
    }
}
