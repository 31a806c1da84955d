/*
 * Switches the bank chooser to debit cards: it closes any open search, checks the debit button,
 * unchecks the credit one and asks the bank fragment to load debit data.
 */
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
        activity.closeSearch();
        // Both buttons are set explicitly so that after this click only debit shows as checked.
        activity.creditCardBtn.setChecked(false);
        activity.debitCardBtn.setChecked(true);
        // The fragment may not exist yet; in that case only the buttons change.
        if (activity.bankFragment != null) {
            activity.bankFragment.setBankData(BankFragmentSwitcher.CardType.DEBIT);
        }
    }
}
