package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.fragment.bank.BankFragmentSwitcher;

class BankDebitClickListener implements View.OnClickListener {
    final ChooseBankActivity activity;

    BankDebitClickListener(ChooseBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.hideKeyboard();
        activity.creditBox.setChecked(false);
        activity.debitBox.setChecked(true);
        if (activity.switcher != null) {
            activity.switcher.setBankData(BankFragmentSwitcher.CardType.DEBIT);
        }
    }
}
