/*
 * When run, re-enables the controller's add action; it is posted with a one-second delay after a
 * series request starts.
 */
package com.zaltavan.newproduct.view;

class ResetAddFlagRunnable implements Runnable {
    final NewProductController outer;

    ResetAddFlagRunnable(NewProductController newproductcontroller) {
        super();
        outer = newproductcontroller;
    }

    public void run() {
        outer.addEnabled = true;
    }
}
