/*
 * Pharmacist hotline dialog: dials the number and closes the dialog.
 */
package com.zaltavan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CallPharmacistListener implements View.OnClickListener {
    final MainActivity activity;
    final String telephone;

    CallPharmacistListener(MainActivity activity, String telephone) {
        this.activity = activity;
        this.telephone = telephone;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone)));
        activity.dismissDialog();
    }
}
