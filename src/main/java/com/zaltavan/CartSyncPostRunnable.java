/*
 * Reports a failed cart sync on the handler's thread, then stops the polling executor.
 */
package com.zaltavan;

class CartSyncPostRunnable implements Runnable {
    final CartSyncRunnable parent;

    CartSyncPostRunnable(CartSyncRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.showNetError();
        parent.executor.shutdown();
    }
}
