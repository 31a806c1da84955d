/*
 * Dialog button listener that finishes MPBankActivity whichever button was pressed, since it
 * ignores which.
 */
package com.zaltavan;

import android.content.DialogInterface;

class MPBankExitDialogListener implements DialogInterface.OnClickListener {
    final MPBankActivity mpBankActivity;

    MPBankExitDialogListener(MPBankActivity mainActivity) {
        mpBankActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mpBankActivity.finish();
    }
}
