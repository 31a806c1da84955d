package com.mitenia.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnlibrary.R;

class LeftTextLinkClickListener implements View.OnClickListener {

    final ChatMsgAdapter adapter;

    private final ChatMsgEntity chatMsgEntity;

    LeftTextLinkClickListener(ChatMsgAdapter adapter, ChatMsgEntity item) {
        this.adapter = adapter;
        this.chatMsgEntity = item;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        ComponentName componentName = null;
        if ((XNMethod.runXNInfoEntity.getPackageName() != null) && !XNMethod.runXNInfoEntity.getPackageName().isEmpty()
                && (XNMethod.runXNInfoEntity.getTargetName() != null)
                && !XNMethod.runXNInfoEntity.getTargetName().isEmpty()) {
            componentName = new ComponentName(XNMethod.runXNInfoEntity.getPackageName(),
                    XNMethod.runXNInfoEntity.getTargetName());
            try {
                Intent intent = new Intent();
                intent.setComponent(componentName);
                String link = this.chatMsgEntity.getText()
                        .substring(
                                this.chatMsgEntity.getText().indexOf(XNMethod.runXNInfoEntity.getCustomerContent()));
                if (link.contains(" ")) {
                    link = link.substring(0, link.indexOf(" "));
                }
                intent.putExtra("url", link);
                intent.putExtra("customerid", this.chatMsgEntity.getCustomerid());
                intent.putExtra("customername", XNMethod.runXNInfoEntity.getCustomerName());
                this.adapter.context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.adapter.context, R.string.xn_tt_openspecifiedactivity_fail,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
