/*
 * When run, re-enables adding on the add-to-cart fragment by setting its addEnabled flag to true.
 */
package com.zaltavan.newproduct.fragment;

class FlagResetRunnable implements  Runnable{
    final NewProductFragmentOfAddCar  addCarFragment;
    FlagResetRunnable( NewProductFragmentOfAddCar NewProductFragmentOfAddCar  )
    {
        this.addCarFragment = NewProductFragmentOfAddCar;
    }
    @Override
    public void run() {
        addCarFragment.addEnabled = true;
    }
}
