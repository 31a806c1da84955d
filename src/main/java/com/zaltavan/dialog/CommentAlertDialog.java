/*
 * Alert with a title, a message and one "确定" button that closes it. newInstance keeps title and
 * message in the arguments, so the dialog is rebuilt with them after a configuration change.
 */
package com.zaltavan.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

public class CommentAlertDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_BODY = "body";

    public static CommentAlertDialog newInstance(String title, String body) {
        CommentAlertDialog dialog = new CommentAlertDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_BODY, body);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (args != null) {
            builder.setTitle(args.getString(ARG_TITLE));
            builder.setMessage(args.getString(ARG_BODY));
        }
        builder.setPositiveButton("确定", null);
        return builder.create();
    }
}
