package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens' shared helpers as a user meets them: the centred toast of the SMS login's phone check,
 * and the user icon of 我的, signed out and signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void shortPhoneNumberShowsCentredToast() throws Exception {
        HomeActivity home = UserFlow.startApp();
        Activity mine = UserFlow.tap(home, R.id.navigation_user_btn);
        Activity login = UserFlow.tap(mine, R.id.btn_login_register);
        UserFlow.type(login.findViewById(R.id.userland_user_et), "1391234");
        UserFlow.click(login.findViewById(R.id.userland_phone_captcha_get));
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertNotNull(toast.getView());
    }

    @Test
    public void userIconShowsSignedOutAndSignedIn() throws Exception {
        HomeActivity home = UserFlow.startApp();
        Activity mine = UserFlow.tap(home, R.id.navigation_user_btn);
        assertEquals(R.drawable.user_icon_logout, iconOf(mine));
        UserFlow.signIn(home, "testuser", "test123");
        mine = UserFlow.tap(home, R.id.navigation_user_btn);
        assertEquals(R.drawable.user_icon_login, iconOf(mine));
    }

    private static int iconOf(Activity mine) {
        ImageView icon = (ImageView) mine.findViewById(R.id.user_icon);
        assertNotNull("no user icon shown", icon.getDrawable());
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
