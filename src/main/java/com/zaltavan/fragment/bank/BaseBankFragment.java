package com.zaltavan.fragment.bank;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.elvolix.common.cart.parse.BankCardCatalog;

/**
 * Base of the bank-list tabs of the choose-bank screen. The hosting activity implements
 * BankFragmentListener: the tab asks it for the banks through bankLoader, and reports a choice.
 */
public abstract class BaseBankFragment extends Fragment {

    public interface BankFragmentListener {
        void onBankSelected(BankCardCatalog.BankCardItem bankItem);

        void showAllBanks();

        void loadBanks(boolean isHot);
    }

    /** Asks the host activity to load the bank list (hot banks only when isHot). */
    public class BankLoader {
        public void load(boolean isHot) {
            if (bankListener != null) {
                bankListener.loadBanks(isHot);
            }
        }
    }

    protected BankFragmentListener bankListener;
    protected final BankLoader bankLoader = new BankLoader();
    protected BankFragmentSwitcher.CardType cardType = BankFragmentSwitcher.CardType.CREDIT;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BankFragmentListener) {
            bankListener = (BankFragmentListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        bankListener = null;
    }

    /** Switches between the credit and debit card lists. */
    protected void setBankData(BankFragmentSwitcher.CardType bankType) {
        if (bankType != null) {
            cardType = bankType;
        }
    }

    /** The bank reply arrived (null when it failed). */
    protected abstract void onBankGroupLoaded(BankCardCatalog.BankCardGroup group);

    /** Hands the chosen bank to the host activity. */
    protected void selectBank(BankCardCatalog.BankCardItem bankItem) {
        if (bankListener != null && bankItem != null) {
            bankListener.onBankSelected(bankItem);
        }
    }
}
