/*
 * Dialog fragment that asks the user to confirm going back to the product detail page, with
 * confirm and cancel buttons. The confirm button runs whatever listener was given through
 * setPositiveListener. The fragment's start and stop are reported to the NBS application state
 * monitor under its class's simple name.
 */
package com.zaltavan.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 提示对话框.
 *
 */
@NBSInstrumented
public class CommDialog extends DialogFragment implements TraceFieldInterface {


    private DialogInterface.OnClickListener positiveListener;

    /**
     * Must be called before the dialog is built, since onCreateDialog reads the field at that
     * point; the listener is not kept in the fragment's saved state.
     */
    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("是否确认返回商品详情页？");
        builder.setPositiveButton("确定", positiveListener);
        // A null listener makes the cancel button only close the dialog.
        builder.setNegativeButton("取消", null);
        builder.setCancelable(false);
        return builder.create();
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
