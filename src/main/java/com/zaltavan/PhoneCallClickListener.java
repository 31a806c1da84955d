/*
 * Checks the phone number typed on the consult screen before asking for a callback: empty input
 * and numbers that are neither mobile nor landline produce toasts, while a valid number builds the
 * contact request and starts the contact thread.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.util.PriceFormatter;

class PhoneCallClickListener implements View.OnClickListener {
    final BaseConsultPharmacistActivity activity;

    PhoneCallClickListener(BaseConsultPharmacistActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (activity.phoneInput.getText().length() == 0) {
            activity.showToast("请输入电话号码");
        } else {
            final String phone = activity.phoneInput.getText().toString();
            // A number passes if either format check accepts it.
            if (PriceFormatter.isMobileNumber(phone) || PriceFormatter.isLandlineNumber(phone)) {
                activity.buildContactRequest(phone);
                activity.startContactThread();
            } else {
                activity.showToast("您输入的电话格式不对\n请输入正确的电话号码！");
            }
            // loading is reset for any non-empty input, whether or not it was valid.
            activity.loading = false;
        }
    }
}
