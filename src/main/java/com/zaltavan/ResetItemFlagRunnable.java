/*
 * Sets the autoLoad gate on the products activity back on when the handler runs it after its
 * one-second delay.
 */
package com.zaltavan;

/** Runnable that resets the autoLoad flag after a delay. */
class ResetItemFlagRunnable implements Runnable {

    final ProductsItemActionListener outer;

    ResetItemFlagRunnable(ProductsItemActionListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.autoLoad = true;
    }
}
