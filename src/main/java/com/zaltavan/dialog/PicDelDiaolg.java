package com.zaltavan.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 删除已选照片的确认对话框. The hosting activity implements {@link OnPicDeleteListener}.
 */
public class PicDelDiaolg extends DialogFragment {

    OnPicDeleteListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("删除这张照片?")
                .setPositiveButton("删除", new DeleteConfirmListener(this))
                .setNegativeButton("取消", new DeleteCancelListener(this));
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnPicDeleteListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnPicDeleteListener");
        }
    }

    public interface OnPicDeleteListener {
        void onDeleteConfirmed();
    }
}
