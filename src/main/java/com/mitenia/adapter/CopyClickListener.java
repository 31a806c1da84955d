package com.mitenia.adapter;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.xnlibrary.R;

    class CopyClickListener implements View.OnClickListener {
        private final Context context;
        private final View view;
        private final PopupWindow menuWindow;
        private final int position;

        final ChatMsgAdapter adapter;

        CopyClickListener(final ChatMsgAdapter adapter, final int position, final View view, final Context context, final PopupWindow menuWindow) {
            this.adapter = adapter;
            this.position = position;
            this.view = view;
            this.context = context;
            this.menuWindow = menuWindow;
        }

        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            SpannableStringBuilder builder;
            if (adapter.lastcopyposition != position && adapter.lastTextView != null) {
                String s = adapter.lastTextView.getText().toString();
                builder = new SpannableStringBuilder(s);
                builder.setSpan(new BackgroundColorSpan(R.color.xn_transparent), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                adapter.lastTextView.setText(s);
            }
            String str = ((TextView) view).getText().toString();//获取textview的内容
            builder = new SpannableStringBuilder(str);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.xn_red));  //定义一个红色的风格
            builder.setSpan(redSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置风格给SpannableStringBuilder
            //构建剪贴板对象
            ClipboardManager clipboardManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ((TextView) view).setText(builder);//textview赋值显示
            clipboardManager.setText(str.trim());
            adapter.lastcopyposition = position;
            adapter.lastTextView = (TextView) view;
            menuWindow.dismiss();
        }
    }
