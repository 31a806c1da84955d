package com.mitenia.adapter;

import android.view.View;

import com.mitenia.bean.ChatMsgEntity;

class RecycledLeftTextLongClickListener implements View.OnLongClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    private final int position;

    RecycledLeftTextLongClickListener(ChatMsgAdapter adapter, ChatMsgEntity item, int position) {
        this.adapter = adapter;
        this.chatMsgEntity = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.showPop(this.adapter.context, v, Integer.parseInt(this.chatMsgEntity.getIsComMeg()),
                this.position);
        return true;
    }
}
