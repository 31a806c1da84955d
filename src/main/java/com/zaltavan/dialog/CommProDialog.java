/*
 * Dialog fragment that shows a progress dialog with an uploading message, and reports its start
 * and stop to the NBS application state monitor under the class's simple name.
 */
package com.zaltavan.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 通用进度对话框.
 *
 */
@NBSInstrumented
public class CommProDialog extends DialogFragment implements TraceFieldInterface {

    /**
     * 生成进度对话框.
     *
     * @return 返回对话框
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new ProgressDialog is built each time the fragment asks for its dialog, and only its
        // message is set.
        ProgressDialog pb = new ProgressDialog(getActivity());
        pb.setMessage("正在上传......");


        return pb;
    }

    @Override
    public void onStart() {
        super.onStart();
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
    }
}
