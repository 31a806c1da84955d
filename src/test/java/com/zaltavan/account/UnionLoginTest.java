package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.drainStarted;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.yiqjk.R;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Third-party login: QQ and Alipay sign-in through the stand-ins sign nobody in, and the screens say so. */
@RunWith(RobolectricTestRunner.class)
public class UnionLoginTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void qqSignInSignsNobodyIn() throws Exception {
        // the password login screen carries the union (third-party) login row
        Activity login = tap(AccountTest.loginScreen(), R.id.pwd_login);
        click(login.findViewById(R.id.union_qq_linear));
        assertTrue(waitFor(() -> "您退出了登录!".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
    }

    @Test
    public void alipaySignInCancelledLeavesScreen() throws Exception {
        Activity login = tap(AccountTest.loginScreen(), R.id.pwd_login);
        drainStarted();
        click(login.findViewById(R.id.union_alipay_linear));
        // the SDK's answer opens its redirect address; the system hands it to the screen that takes it
        Intent answer = shadowOf(login).getNextStartedActivity();
        assertEquals("150", answer.getData().getQueryParameter("resultCode"));
        ResolveInfo callback = login.getPackageManager().resolveActivity(answer, 0);
        Activity auth = Robolectric.buildActivity(Class.forName(callback.activityInfo.name).asSubclass(Activity.class), answer).setup().get();
        assertTrue(ShadowToast.showedToast("支付宝授权失败"));
        assertTrue(auth.isFinishing());
        // back closes 网络加载中…, then leaves the login screen
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
