// Stand-in for the Alipay SDK (com.alipay.sdk): pays nothing; every payment answers unpaid, as a cancelled payment
// (resultStatus 6001) in Alipay's "resultStatus={..};memo={..};result={..}" form.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String CANCELLED = "resultStatus={6001};memo={操作已经取消。};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return CANCELLED;
    }
}
