/*
 * Holds a single count with no behaviour attached.
 */
package com.elvolix.common.model;

public class OutOfStockResult {
    public int count;
}
