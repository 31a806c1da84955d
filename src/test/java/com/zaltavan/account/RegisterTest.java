package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.returnResult;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.type;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.MyZaltaVanActivity;
import com.zaltavan.RegisterAggrementActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with a phone number from the login screen's 注册: the server's sms code signs the new number up; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private Activity login;

    /** 我的 → 登录/注册 → 注册: the number gets its sms code. */
    private Activity register(String phone) throws Exception {
        login = AccountTest.loginScreen();
        assertEquals("注册", ((TextView) login.findViewById(R.id.title_right_content)).getText().toString());
        Activity register = tap(login, R.id.title_right_layout);
        type(register.findViewById(R.id.register_user_et), phone);
        TextView getCode = (TextView) register.findViewById(R.id.register_phone_captcha_get);
        click(getCode);
        // the code is sent: the button counts down
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> !getCode.isEnabled()));
        click(register.findViewById(R.id.register_agreement_check));
        return register;
    }

    @Test
    public void smsCodeRegistersNewNumber() throws Exception {
        Activity register = register("13912345678");
        // the service agreement the screen links to
        RegisterAggrementActivity page = tap(register, R.id.register_agreement);
        assertEquals("file:///android_asset/register_aggrement.html",
                shadowOf((WebView) page.findViewById(R.id.register_aggrement)).getLastLoadedUrl());

        // the code the phone received
        type(register.findViewById(R.id.register_phone_captcha_et), flow.server.state().smsCodes.get("13912345678"));
        Activity mine = tap(register, R.id.register_button_submit);
        assertTrue(register.isFinishing());
        assertTrue(ShadowToast.showedToast("注册成功!"));
        // signed in, on to my center, which shows the new user; the login screen closes too
        assertEquals(MyZaltaVanActivity.class, mine.getClass());
        TextView name = (TextView) mine.findViewById(R.id.myyiwang_show_user_name_id);
        assertTrue(name.getText().toString(), waitFor(() -> name.isShown() && name.getText().toString().contains("139")));
        returnResult(login, register);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registeredNumberIsRefused() throws Exception {
        Activity register = register("13800000000");
        type(register.findViewById(R.id.register_phone_captcha_et), flow.server.state().smsCodes.get("13800000000"));
        click(register.findViewById(R.id.register_button_submit));
        assertTrue(waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.isFinishing());
        // no session: testuser stays signed out, 我的 still offers 登录/注册
        assertNull(flow.server.state().byId(501).token);
        assertTrue(tap(UserFlow.startApp(), R.id.navigation_user_btn).findViewById(R.id.btn_login_register).isShown());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity register = register("13912345678");
        type(register.findViewById(R.id.register_phone_captcha_et), "000000x");
        click(register.findViewById(R.id.register_button_submit));
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.isFinishing());
    }
}
