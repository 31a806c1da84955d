package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.util.StringUtils;

class BankClearClickListener implements View.OnClickListener {
    final ChooseBankActivity activity;

    BankClearClickListener(ChooseBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.hideKeyboard();
        if (StringUtils.isEmpty(activity.cardNumber.getText().toString())) {
            activity.cardNumber.setText("");
        }
    }
}
