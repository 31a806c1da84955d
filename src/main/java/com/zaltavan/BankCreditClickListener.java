package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.fragment.bank.BankFragmentSwitcher;

class BankCreditClickListener implements View.OnClickListener {
    final ChooseBankActivity activity;

    BankCreditClickListener(ChooseBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.hideKeyboard();
        activity.creditBox.setChecked(true);
        activity.debitBox.setChecked(false);
        if (activity.switcher != null) {
            activity.switcher.setBankData(BankFragmentSwitcher.CardType.CREDIT);
        }
    }
}
