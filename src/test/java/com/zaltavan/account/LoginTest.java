package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.drainStarted;
import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.signIn;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.type;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password login from 我的 against the stand-in server: the seeded user gets in and 我的 shows them; a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void seededUserSignsInAndMyCenterShowsThem() throws Exception {
        HomeActivity home = startApp();
        signIn(home, "testuser", "test123");
        assertTrue(ShadowToast.showedToast("登录成功!"));
        Activity mine = tap(home, R.id.navigation_user_btn);
        TextView name = (TextView) mine.findViewById(R.id.myyiwang_show_user_name_id);
        assertTrue(waitFor(() -> "testuser".equals(name.getText().toString()) && name.isShown()));
    }

    /** Started again from the launcher, the app signs its user in again with the password it kept: 我的 shows them, and their orders come. */
    @Test
    public void appStartedAgainSignsItsUserInAgain() throws Exception {
        signIn(startApp(), "seconduser", "test456");
        drainStarted();
        Activity mine = tap(startApp(), R.id.navigation_user_btn);
        TextView name = (TextView) mine.findViewById(R.id.myyiwang_show_user_name_id);
        assertTrue(waitFor(() -> "seconduser".equals(name.getText().toString()) && name.isShown()));
        View list = ((Activity) tap(mine, R.id.myyiwang_order_all_id)).findViewById(R.id.myorder_list_listview);
        assertTrue(waitFor(() -> shows(list, "201612020001")));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Activity mine = tap(startApp(), R.id.navigation_user_btn);
        Activity login = tap(tap(mine, R.id.btn_login_register), R.id.pwd_login);
        type(login.findViewById(R.id.userland_user_et), "testuser");
        type(login.findViewById(R.id.userland_password_et), "wrong");
        click(login.findViewById(R.id.userland_button_land));
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("登录失败")));
        assertEquals("登录失败!\n用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
