package com.zaltavan.account;

import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yiqjk.R;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Third-party login: QQ sign-in through the stand-in signs nobody in, and the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class UnionLoginTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void qqSignInSignsNobodyIn() throws Exception {
        // the password login screen carries the union (third-party) login row
        Activity login = tap(AccountTest.loginScreen(), R.id.pwd_login);
        login.findViewById(R.id.union_qq_linear).performClick();
        assertTrue(waitFor(() -> "您退出了登录!".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
    }
}
