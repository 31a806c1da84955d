/*
 * Applies a phone save status to the consult screen on the handler's thread. The status string
 * selects the response: FORMATERROR and ERROR only show toasts, while CHECKNULL and SUCCESS close
 * the floating panel and the keyboard, dismiss the confirm dialog, show a callback notice and
 * store the submitted mobile number under LastCallPhone. Any other string does nothing. Each check
 * is a separate if, but one string can match at most one of them.
 */
package com.zaltavan;

import android.content.SharedPreferences;
import android.view.View;

class PhoneSaveResultRunnable implements Runnable {
    final PhoneSaveCallback owner;
    final String phone;

    PhoneSaveResultRunnable(PhoneSaveCallback owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    public void run() {
        // equals is called on the constant, so a null status matches nothing instead of throwing.
        if ("FORMATERROR".equals(phone)) {
            owner.owner.activity.showToast("您输入的电话格式不对\n请输入正确的电话号码！");
        }
        if ("CHECKNULL".equals(phone)) {
            // The hide animation runs only when the panel is not already gone.
            if (View.GONE != owner.owner.activity.floatLayout.getVisibility()) {
                owner.owner.activity.floatLayout.startAnimation(owner.owner.activity.hideAnimation);
                owner.owner.activity.floatLayout.setVisibility(View.GONE);
            }
            owner.owner.activity.inputMethodManager.hideSoftInputFromWindow(owner.owner.activity.phoneInput.getApplicationWindowToken(), 0);
            owner.owner.activity.dismissConfirmDialog();
            owner.owner.activity.showToast("您今天已留电话，请耐心等候医生回拨！");
            final SharedPreferences.Editor editor = owner.owner.activity.appPrefs.edit();
            // The stored number comes from the activity's request.mobile, not from the status
            // string.
            editor.putString("LastCallPhone", ((BaseConsultPharmacistActivity) owner.owner.activity).request.mobile);
            // commit writes the preference synchronously before it returns.
            editor.commit();
        }
        if ("SUCCESS".equals(phone)) {
            // Same sequence as the CHECKNULL branch: panel, keyboard, dialog, toast, then the
            // stored number.
            if (View.GONE != owner.owner.activity.floatLayout.getVisibility()) {
                owner.owner.activity.floatLayout.startAnimation(owner.owner.activity.hideAnimation);
                owner.owner.activity.floatLayout.setVisibility(View.GONE);
            }
            owner.owner.activity.inputMethodManager.hideSoftInputFromWindow(owner.owner.activity.phoneInput.getApplicationWindowToken(), 0);
            owner.owner.activity.dismissConfirmDialog();
            owner.owner.activity.showToast("您今天已留电话，请耐心等候医生回拨！");
            final SharedPreferences.Editor editor = owner.owner.activity.appPrefs.edit();
            editor.putString("LastCallPhone", ((BaseConsultPharmacistActivity) owner.owner.activity).request.mobile);
            editor.commit();
        }
        if ("ERROR".equals(phone)) {
            owner.owner.activity.showToast("插入数据库时报错");
        }
    }
}
