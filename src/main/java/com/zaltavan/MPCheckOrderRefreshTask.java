/*
 * Runnable that reloads MPCheckOrderAcivity's page information by calling loadPageInfo when it
 * runs.
 */
package com.zaltavan;

class MPCheckOrderRefreshTask implements Runnable {
    final MPCheckOrderAcivity checkOrderActivity;

    MPCheckOrderRefreshTask(MPCheckOrderAcivity mainActivity) {
        checkOrderActivity = mainActivity;
    }

    @Override
    public void run() {
        checkOrderActivity.loadPageInfo();
    }
}
