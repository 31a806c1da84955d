package com.zaltavan.fragment.bank;

import com.elvolix.common.cart.parse.BankCardCatalog;

import java.util.Comparator;

/** Orders the banks of one group by the pinyin initials of their names. */
class BankItemComparator implements Comparator<BankCardCatalog.BankCardItem> {
    final AllBankFragment.BankNameSorter sorter;

    BankItemComparator(AllBankFragment.BankNameSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(BankCardCatalog.BankCardItem lhs, BankCardCatalog.BankCardItem rhs) {
        return sorter.compareStrings(sorter.toPinyinInitials(lhs.bankName), sorter.toPinyinInitials(rhs.bankName));
    }
}
