package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.RegisterActivity;
import com.zaltavan.RegisterAggrementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with a phone number: the server's sms code signs the new number up; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private Activity login;
    private Intent registerIntent;

    /** From the login screen's register button: the number gets its sms code. */
    private Activity register(String phone) throws Exception {
        login = open(R.string.host_pwd_login, null);
        assertEquals("注册", ((TextView) login.findViewById(R.id.title_right_content)).getText().toString());
        login.findViewById(R.id.title_right_layout).performClick();
        registerIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
        ((EditText) register.findViewById(R.id.register_user_et)).setText(phone);
        TextView getCode = (TextView) register.findViewById(R.id.register_phone_captcha_get);
        getCode.performClick();
        // the code is sent: the button counts down
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> !getCode.isEnabled()));
        ((CheckBox) register.findViewById(R.id.register_agreement_check)).setChecked(true);
        return register;
    }

    @Test
    public void smsCodeRegistersNewNumber() throws Exception {
        Activity register = register("13912345678");
        // the service agreement the screen links to
        register.findViewById(R.id.register_agreement).performClick();
        Intent agreement = shadowOf(register).getNextStartedActivity();
        RegisterAggrementActivity page = Robolectric.buildActivity(RegisterAggrementActivity.class, agreement).setup().get();
        assertEquals("file:///android_asset/register_aggrement.html",
                shadowOf((WebView) page.findViewById(R.id.register_aggrement)).getLastLoadedUrl());

        String code = standIn.server.state().smsCodes.get("13912345678");
        ((EditText) register.findViewById(R.id.register_phone_captcha_et)).setText(code);
        register.findViewById(R.id.register_button_submit).performClick();
        assertTrue(waitFor(register::isFinishing));
        assertTrue(ShadowToast.showedToast("注册成功!"));
        assertTrue(AppConfig.userId > 0);
        // signed in, on to my center; the login screen closes too
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals("yiqjk://" + register.getString(R.string.host_mine), String.valueOf(next.getData()));
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity register = register("13912345678");
        ((EditText) register.findViewById(R.id.register_phone_captcha_et)).setText("000000x");
        register.findViewById(R.id.register_button_submit).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.isFinishing());
    }
}
