/*
 * Posted runnable that tells the user the server connection failed with a toast and then finishes
 * the account activity that owns the web view client.
 */
package com.zaltavan;

class AccountErrorRunnable implements Runnable {
    final AccountActivity.AccountWebViewClient accountRef;

    AccountErrorRunnable(AccountActivity.AccountWebViewClient accountRef) {
        this.accountRef = accountRef;
    }

    @Override
    public void run() {
        accountRef.accountActivity.showToast("服务器连接错误，请稍候再试");
        accountRef.accountActivity.finish();
    }
}
