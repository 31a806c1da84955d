package com.mitenia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.LoadVoice;
import com.mitenia.xnlibrary.R;

class VoicePlayClickListener implements View.OnClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    private final String url;

    private final String urlPlay;

    private final int position;

    VoicePlayClickListener(ChatMsgAdapter adapter, int position, ChatMsgEntity item, String url, String urlPlay) {
        this.adapter = adapter;
        this.position = position;
        this.chatMsgEntity = item;
        this.url = url;
        this.urlPlay = urlPlay;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        final ImageView iv_r = (ImageView) v.findViewById(R.id.iv_chatting_r);
        if (ChatMsgAdapter.playState) {
            ChatMsgAdapter.stopVoice();
            if (this.adapter.lastposition != this.position) {
                if (Integer.parseInt(this.chatMsgEntity.getSendstatus()) != 1) {
                    this.adapter.playVoice(this.chatMsgEntity.getLocalfile(), iv_r);
                } else if (this.adapter.voiceMap.containsKey(this.url)) {
                    this.adapter.playVoice(this.adapter.voiceMap.get(this.url), iv_r);
                } else {
                    new LoadVoice(new LoadVoice.OnPostLoad() {

                        @Override
                        public void onPost() {
                            adapter.voiceMap.put(url, urlPlay);
                            adapter.playVoice(urlPlay, iv_r);
                        }
                    }).execute(new String[]{this.url});
                }
            }
        } else if (Integer.parseInt(this.chatMsgEntity.getSendstatus()) != 1) {
            this.adapter.playVoice(this.chatMsgEntity.getLocalfile(), iv_r);
        } else if (this.adapter.voiceMap.containsKey(this.url)) {
            this.adapter.playVoice(this.adapter.voiceMap.get(this.url), iv_r);
        } else {
            new LoadVoice(new LoadVoice.OnPostLoad() {

                @Override
                public void onPost() {
                    adapter.voiceMap.put(url, urlPlay);
                    adapter.playVoice(urlPlay, iv_r);
                }
            }).execute(new String[]{this.url});
        }
        this.adapter.lastposition = this.position;
    }
}
