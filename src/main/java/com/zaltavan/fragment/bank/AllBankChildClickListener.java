package com.zaltavan.fragment.bank;

import android.view.View;
import android.widget.ExpandableListView;

import com.elvolix.common.cart.parse.BankCardCatalog;

class AllBankChildClickListener implements ExpandableListView.OnChildClickListener {
    final AllBankFragment fragment;

    AllBankChildClickListener(AllBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        BankCardCatalog.BankCardItem item =
                (BankCardCatalog.BankCardItem) fragment.adapter.getChild(groupPosition, childPosition);
        fragment.selectBank(item);
        return true;
    }
}
