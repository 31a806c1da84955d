package com.zaltavan.fragment.bank;

import android.support.v4.app.FragmentManager;

import com.elvolix.common.cart.parse.BankCardCatalog;

/**
 * Shows the bank tab fragments of the choose-bank screen in a container and passes them the
 * card type and the loaded bank data.
 */
public class BankFragmentSwitcher {

    public enum BankTab {
        ALL
    }

    public enum CardType {
        CREDIT, DEBIT
    }

    private BaseBankFragment current;
    private AllBankFragment allBankFragment;
    private CardType cardType = CardType.CREDIT;
    private BankCardCatalog.BankCardGroup bankData;

    public void showTab(FragmentManager fragmentManager, int containerId, BankTab tab) {
        BaseBankFragment fragment;
        switch (tab) {
            case ALL:
            default:
                if (allBankFragment == null) {
                    allBankFragment = new AllBankFragment();
                }
                fragment = allBankFragment;
                break;
        }
        fragment.cardType = cardType;
        if (fragment != current) {
            fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
            current = fragment;
        }
        if (bankData != null) {
            fragment.onBankGroupLoaded(bankData);
        }
    }

    public void setBankData(BankCardCatalog.BankCardGroup group) {
        bankData = group;
        if (current != null) {
            current.onBankGroupLoaded(group);
        }
    }

    public void setBankData(CardType type) {
        cardType = type;
        if (current != null) {
            current.setBankData(type);
        }
    }

    public CardType getCardType() {
        return cardType;
    }
}
