/*
 * Dialog fragment that offers two choices, take a photo or pick from the gallery, and hands the
 * choice to its host activity. onAttach casts the activity to PicSelectListener and stores it.
 * PicSelectClickListener then maps the clicked item index to onTakePhoto or onPickFromGallery on
 * that stored listener. Start and stop are reported to the NBS application state monitor.
 */
package com.zaltavan.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 拍照或从图库选择照片的对话框.
 *
 */
@NBSInstrumented
public class PicSelectDialog extends DialogFragment implements TraceFieldInterface {

    /**
     * Package-visible so that PicSelectClickListener can call it; it is set in onAttach, before
     * the dialog is created.
     */
    PicSelectListener listener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The item order fixes the indices PicSelectClickListener relies on: 0 is take photo and 1
        // is gallery.
        builder.setItems(new String[]{"拍照", "照片图库"}, new PicSelectClickListener(this));
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface makes this throw a new
            // ClassCastException whose message starts with the activity's text, so attaching fails
            // at once.
            listener = (PicSelectListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
        }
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

    public interface PicSelectListener {
        void onTakePhoto(DialogFragment dialog);

        void onPickFromGallery(DialogFragment dialog);
    }
}
