/*
 * Serializable pairing of a header name with its list of selections, giving one group and its
 * children in the expandable payment list. The list is kept as given.
 */
package com.zaltavan.module.c;

import com.elvolix.common.model.PayMethodSelection;

import java.io.Serializable;
import java.util.List;

public class PaymentGroup implements Serializable {

    private String name;
    private List<PayMethodSelection> items;

    public PaymentGroup(String name,
            List<PayMethodSelection> items) {
        this.name = name;
        this.items = items;
    }

    public List<PayMethodSelection> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }
}
