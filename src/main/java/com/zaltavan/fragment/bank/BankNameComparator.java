package com.zaltavan.fragment.bank;

import java.util.Comparator;

/** Orders the group titles (first pinyin letters) of the bank list. */
class BankNameComparator implements Comparator<String> {
    final AllBankFragment.BankNameSorter sorter;

    BankNameComparator(AllBankFragment.BankNameSorter sorter) {
        this.sorter = sorter;
    }

    @Override
    public int compare(String lhs, String rhs) {
        return sorter.compareStrings(lhs, rhs);
    }
}
