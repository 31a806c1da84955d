package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password login against the stand-in server: the seeded user gets in, a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void seededUserLogsIn() throws Exception {
        StandInRule.login("testuser", "test123");
        assertTrue(ShadowToast.showedToast("登录成功!"));
        assertEquals(501, AppConfig.userId);
        assertFalse(AppConfig.token.isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Activity activity = open(R.string.host_pwd_login, null);
        ((EditText) activity.findViewById(R.id.userland_user_et)).setText("testuser");
        ((EditText) activity.findViewById(R.id.userland_password_et)).setText("wrong");
        activity.findViewById(R.id.userland_button_land).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("登录失败!\n用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(AppConfig.userId <= 0);
    }
}
