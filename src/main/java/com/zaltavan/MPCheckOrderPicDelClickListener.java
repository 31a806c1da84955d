/*
 * Click handler that opens a new PicDelDiaolg through the activity's support fragment manager.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.dialog.PicDelDiaolg;

class MPCheckOrderPicDelClickListener implements View.OnClickListener {
    final MPCheckOrderAcivity checkOrderActivity;

    MPCheckOrderPicDelClickListener(MPCheckOrderAcivity mainActivity) {
        checkOrderActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        PicDelDiaolg diaolg = new PicDelDiaolg();
        // The tag "ss" is the key under which this dialog can later be found with
        // findFragmentByTag.
        diaolg.show(checkOrderActivity.getSupportFragmentManager(), "ss");
    }
}
