/*
 * Switches the bank chooser to credit cards: it closes any open search, checks the credit button,
 * unchecks the debit one and asks the bank fragment to load credit data.
 */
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
        activity.closeSearch();
        // Both buttons are set explicitly so that after this click only credit shows as checked.
        activity.creditCardBtn.setChecked(true);
        activity.debitCardBtn.setChecked(false);
        // The fragment may not exist yet; in that case only the buttons change.
        if (activity.bankFragment != null) {
            activity.bankFragment.setBankData(BankFragmentSwitcher.CardType.CREDIT);
        }
    }
}
