/*
 * Shows a simple dialog with a message and a confirm button that closes it. initViews runs from
 * the constructor and requests the window feature before setContentView, since a Dialog requires
 * features before content is set. An empty message leaves the layout's own text.
 */
package com.zaltavan.module.cart;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.StringUtils;

public class WarnDialog extends Dialog {
    private Context context;
    private String message;

    public WarnDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
        initViews();
    }

    public void initViews() {
        requestWindowFeature(1);
        setContentView(R.layout.cart_warn_dialog);
        TextView tv = (TextView) findViewById(R.id.messageTextView);
        View confirmBtn = findViewById(R.id.confirmBtn);
        if (!StringUtils.isEmpty(this.message)) {
            tv.setText(this.message);
        }
        confirmBtn.setOnClickListener(new WarnDialogDismissListener(this));
    }
}
