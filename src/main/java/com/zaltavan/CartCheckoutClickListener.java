/*
 * Click handler on the combo screen's confirm dialog. With a network it opens the cart activity
 * and then dismisses the dialog; without one it shows a network-error toast.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CartCheckoutClickListener implements View.OnClickListener {
    final ComboInfoActivity activity;

    CartCheckoutClickListener(ComboInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        if (activity.isNetworkAvailable()) {
            Intent intent = new Intent(activity, CartActivity.class);
            activity.startActivity(intent);
            activity.dismissConfirmDialog();
        } else {
            // The dialog stays open here, so the user can retry once the network returns.
            activity.showToast("网络异常,请检查网络");
        }
    }
}
