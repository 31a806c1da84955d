package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.UnionLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Third-party login: QQ sign-in through the stand-in signs nobody in, and the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class UnionLoginTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void qqSignInSignsNobodyIn() throws Exception {
        // the password login screen carries the union (third-party) login row
        UnionLoginActivity union = open(R.string.host_pwd_login, null);
        union.findViewById(R.id.union_qq_linear).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("您退出了登录!", ShadowToast.getTextOfLatestToast());
        assertFalse(union.isFinishing());
        assertTrue(AppConfig.userId <= 0);
    }
}
