package com.mitenia.activity;

import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.utils.XNLog;
import com.mitenia.xnlibrary.R;

class XNDialogImageSaveClickListener implements  View.OnClickListener{
    final XNDialogImageActivity activity;
    XNDialogImageSaveClickListener(XNDialogImageActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // 保存图片：gif 保存动图，否则保存静态图
        try {
            if(activity.extension.equals("gif")){
                //动图
                XNLog.i("动图网址", "url:" + activity.url);
                activity.saveGIFFile(activity.wv_biggif.getDrawingCache());
            }
            else {
                activity.saveJPGFile(activity.iv_bigpicture.getDrawingCache());
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        Toast.makeText(activity.getApplicationContext(), R.string.xn_tt_savepicture_success, Toast.LENGTH_SHORT).show();
        XNLog.i("savesucceed","savesucceed");

    }
}
