/*
 * Orders cart groups by ascending getOrder for CartAdapter.prepareGroups. Comparing with < and >
 * instead of subtracting keeps large order values from overflowing.
 */
package com.zaltavan.module.cart;

import com.zaltavan.module.cart.item.CartGroup;

import java.util.Comparator;

class GroupComparator implements Comparator {
    final CartAdapter adapter;

    GroupComparator(CartAdapter cartAdapter) {
        this.adapter = cartAdapter;
    }

    public int compare(Object lhs, Object rhs) {
        return compareGroups((CartGroup) lhs, (CartGroup) rhs);
    }

    public int compareGroups(CartGroup a, CartGroup b) {
        return a.getOrder() < b.getOrder() ? -1 : (a.getOrder() > b.getOrder() ? 1 : 0);
    }
}
