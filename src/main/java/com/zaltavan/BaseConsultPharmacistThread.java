/*
 * Sends the activity's request through a new report task on this thread, with a phone save
 * callback that holds this thread.
 */
package com.zaltavan;

import com.zaltavan.rpc.ReportTask;

class BaseConsultPharmacistThread extends Thread {
    final BaseConsultPharmacistActivity activity;

    BaseConsultPharmacistThread(BaseConsultPharmacistActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        new ReportTask().report(new PhoneSaveCallback(this), this.activity.request, null);
    }
}
