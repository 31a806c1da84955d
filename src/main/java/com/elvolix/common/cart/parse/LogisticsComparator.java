/*
 * Raw Comparator that orders OrderDetailBean.OrderItem elements by their spec strings, ascending;
 * OrderDetailParser uses it to sort order.orderItems.
 */
package com.elvolix.common.cart.parse;

import java.util.Comparator;

import com.elvolix.common.model.OrderDetailBean.OrderItem;

class LogisticsComparator implements Comparator{

        final OrderDetailParser owner;

        LogisticsComparator(OrderDetailParser orderDetailParser) {
            super();
            owner = orderDetailParser;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            // Both arguments are cast to OrderItem, so any other element type throws
            // ClassCastException.
            return compareByValue((OrderItem)lhs, (OrderItem)rhs);
        }

        /**
         * String.compareTo is case-sensitive and orders by character code, so "B" sorts before
         * "a"; a null spec on either side throws NullPointerException.
         */
        public int compareByValue(OrderItem lhs, OrderItem rhs){
            return lhs.spec.compareTo(rhs.spec);
        }
    }
