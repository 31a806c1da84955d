/*
 * Click handler for a login or logout choice in MainActivity. Which branch runs is fixed by the
 * loginState given at construction.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.CommonParams;
import com.calsario.StatisticsSession;
import com.mitenia.menu.XNMethod;
import com.yiqjk.R;
import com.zaltavan.module.b.ValueCache;
import com.zaltavan.util.ChatLauncher;

class MainLoginToggleClickListener implements View.OnClickListener {
    final boolean loginState;
    final MainActivity mainActivity;

    MainLoginToggleClickListener(MainActivity activity, boolean logged) {
        mainActivity = activity;
        loginState = logged;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // When loginState is true, the login page opens and all statistics sessions reset.
        // Otherwise, cached values are cleared and the XNMethod service is stopped, initialised
        // again and restarted. Then the user is logged out, the page name is cleared and
        // onLoginSuccess runs.
        if (loginState) {
            MainActivity.openLoginPage(mainActivity);
            StatisticsSession.resetAll();
        } else {
            ValueCache.getInstance().getValues().clear();
            // 重启小能客服服务
            XNMethod.stopXNService(mainActivity);
            XNMethod.getInitParams(mainActivity, ChatLauncher.appKey, "", "", "",
                    "YOUR_XN_SETTING_ID", "group", "itemparam", "我是erp", "", "");
            XNMethod.startXNService(mainActivity);
            mainActivity.logout(true, R.string.host_mine);
            CommonParams.clearPageName();
            MainActivity.onLoginSuccess(mainActivity);
        }
        // Both branches then close the dialog and sync the cart to the server.
        mainActivity.dismissDialog();
        MainActivity.syncCartToServer(mainActivity);
    }
}
