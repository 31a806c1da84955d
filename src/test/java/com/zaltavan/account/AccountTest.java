package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.AccountActivity;
import com.zaltavan.AccountManagerActivity;
import com.zaltavan.AuthActivity;
import com.zaltavan.AuthCallbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in by sms code; account pages: account manager and the account web pages, the 1号店 web sign-in, the Alipay sign-in callback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void accountManagerOpensAccountPages() throws Exception {
        StandInRule.login("testuser", "test123");
        forgetStarted();
        Activity mine = open(R.string.host_mine, null);
        mine.findViewById(R.id.myyiwang_item_account_auth).performClick();
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        assertEquals("testuser", ((TextView) manager.findViewById(R.id.account_name_tv)).getText().toString());
        assertEquals("修改手机号码", ((TextView) manager.findViewById(R.id.mobile_auth_tv)).getText().toString());

        // change password: the find-password page, opened with the signed-in user's cookies
        manager.findViewById(R.id.account_password_layout).performClick();
        Intent page = shadowOf(manager).getNextStartedActivity();
        assertEquals(5, page.getIntExtra("ACCESSTYPE", 0));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, page).setup().get();
        String url = shadowOf((WebView) account.findViewById(R.id.account_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/passport/findPassword"));
        assertTrue(CookieManager.getInstance().getCookie(url).contains("userId=501"));
    }

    @Test
    public void smsCodeSignsIn() throws Exception {
        Activity login = open(R.string.host_login, null);
        ((EditText) login.findViewById(R.id.userland_user_et)).setText("13800000000");
        TextView getCode = (TextView) login.findViewById(R.id.userland_phone_captcha_get);
        getCode.performClick();
        assertTrue(waitFor(() -> !getCode.isEnabled()));
        ((EditText) login.findViewById(R.id.userland_captcha_et)).setText(standIn.server.state().smsCodes.get("13800000000"));
        login.findViewById(R.id.userland_button_land).performClick();
        assertTrue(waitFor(login::isFinishing));
        assertTrue(ShadowToast.showedToast("登录成功!"));
        assertEquals(501, AppConfig.userId);
    }

    @Test
    public void yhdWebSignInIsHandedToLogin() throws Exception {
        Activity login = open(R.string.host_pwd_login, null);
        login.findViewById(R.id.union_yhd_linear).performClick();
        Intent authIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, authIntent).setup().get();
        WebView web = (WebView) auth.findViewById(R.id.auth_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://passport.shop.example/"));

        // the partner page sends the browser to the sign-in success address with its code
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://passport.shop.example/interfaces/userAuthSuccess/joint/partner?a=1&code=yhd777");
        assertTrue(auth.isFinishing());
        shadowOf(login).receiveResult(authIntent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        // the login screen signs in with it; the server knows no such user
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("登录失败"));
    }

    @Test
    public void alipayCallbackWithoutCodeFails() throws Exception {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayauthresult://com.android.auth.callback?user_id=2088"));
        AuthCallbackActivity callback = Robolectric.buildActivity(AuthCallbackActivity.class, back).setup().get();
        assertEquals("支付宝授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
    }
}
