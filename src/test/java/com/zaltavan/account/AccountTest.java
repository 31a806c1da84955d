package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.returnResult;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.type;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.AccountActivity;
import com.zaltavan.AuthActivity;
import com.zaltavan.AuthCallbackActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Sign-in by sms code; account pages: account manager and the account web pages (signed out, the forgotten password reset), the 1号店 web sign-in, the Alipay sign-in callback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** 我的 → 登录/注册: the sms code login screen. */
    static Activity loginScreen() throws Exception {
        return tap(tap(startApp(), R.id.navigation_user_btn), R.id.btn_login_register);
    }

    @Test
    public void accountManagerOpensAccountPages() throws Exception {
        Activity mine = tap(startSignedIn("testuser", "test123"), R.id.navigation_user_btn);
        Activity manager = tap(mine, R.id.myyiwang_item_account_auth);
        assertEquals("testuser", ((TextView) manager.findViewById(R.id.account_name_tv)).getText().toString());
        assertEquals("修改手机号码", ((TextView) manager.findViewById(R.id.mobile_auth_tv)).getText().toString());

        // change password: the find-password page, opened with the signed-in user's cookies
        AccountActivity account = tap(manager, R.id.account_password_layout);
        assertEquals(5, account.getIntent().getIntExtra("ACCESSTYPE", 0));
        String url = shadowOf((WebView) account.findViewById(R.id.account_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/passport/findPassword"));
        assertTrue(CookieManager.getInstance().getCookie(url).contains("userId=501"));
        assertTrue(page(account), page(account).contains("账号：testuser"));
    }

    /**
     * The page the account screen's WebView loads, fetched as its browser does with the cookies set for it; from this
     * test's server, as the screen's addresses keep the server of the first start in the tests' shared JVM.
     */
    private static String page(AccountActivity account, String... form) throws Exception {
        String url = shadowOf((WebView) account.findViewById(R.id.account_webview)).getLastLoadedUrl();
        URLConnection c = new URL(System.getProperty("yiqjk.server") + new URL(url).getPath()).openConnection();
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        if (form.length > 0) {
            // the page's form posted back to it
            c.setDoOutput(true);
            c.getOutputStream().write(form[0].getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void changePhonePageNamesItsUser() throws Exception {
        Activity mine = tap(startSignedIn("seconduser", "test456"), R.id.navigation_user_btn);
        AccountActivity account = tap(tap(mine, R.id.myyiwang_item_account_auth), R.id.account_mobile_layout);
        String page = page(account);
        assertTrue(page, page.contains("账号：seconduser 手机号码：13900000000") && !page.contains("testuser"));
    }

    @Test
    public void signedOutForgottenPasswordIsResetByPhoneCode() throws Exception {
        Activity pwdLogin = tap(loginScreen(), R.id.pwd_login);
        Activity other = tap(loginScreen(), R.id.pwd_login);
        AccountActivity account = tap(pwdLogin, R.id.forgetPassword);
        assertTrue(page(account), page(account).contains("发送验证码"));
        assertTrue(page(account, "mobile=13800000000&send=1").contains("验证码已发送"));
        // the code the phone received
        String code = flow.server.state().smsCodes.get("13800000000");
        assertTrue(page(account, "mobile=13800000000&smsCode=" + code + "&password=newpass1").contains("密码已重置"));
        assertEquals("登录失败!\n用户名或密码错误", login(pwdLogin, "testuser", "test123"));
        assertEquals("登录成功!", login(pwdLogin, "testuser", "newpass1"));
        assertEquals("登录成功!", login(other, "seconduser", "test456"));
    }

    /** 账号密码登录 with the name and password: the toast it brings. */
    private static String login(Activity pwdLogin, String user, String password) throws Exception {
        ShadowToast.reset();
        type(pwdLogin.findViewById(R.id.userland_user_et), user);
        type(pwdLogin.findViewById(R.id.userland_password_et), password);
        click(pwdLogin.findViewById(R.id.userland_button_land));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsCodeSignsIn() throws Exception {
        Activity login = loginScreen();
        type(login.findViewById(R.id.userland_user_et), "13800000000");
        TextView getCode = (TextView) login.findViewById(R.id.userland_phone_captcha_get);
        click(getCode);
        assertTrue(waitFor(() -> !getCode.isEnabled()));
        // the code the phone received
        type(login.findViewById(R.id.userland_captcha_et), flow.server.state().smsCodes.get("13800000000"));
        click(login.findViewById(R.id.userland_button_land));
        assertTrue(waitFor(login::isFinishing));
        assertTrue(ShadowToast.showedToast("登录成功!"));
    }

    @Test
    public void yhdWebSignInIsHandedToLogin() throws Exception {
        Activity login = tap(loginScreen(), R.id.pwd_login);
        // 其他方式登录 shows the other sign-in ways
        click(login.findViewById(R.id.cursor_bar));
        AuthActivity auth = tap(login, R.id.union_yhd_linear);
        WebView web = (WebView) auth.findViewById(R.id.auth_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://passport.shop.example/"));

        // the partner page sends the browser to the sign-in success address with its code
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://passport.shop.example/interfaces/userAuthSuccess/joint/partner?a=1&code=yhd777");
        assertTrue(auth.isFinishing());
        returnResult(login, auth);
        // the login screen signs in with it; the server knows no such user
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("登录失败")));
    }

    @Test
    public void alipayCallbackWithoutCodeFails() throws Exception {
        // Alipay sends the browser back to the app's callback address (its intent-filter)
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayauthresult://com.android.auth.callback?user_id=2088"));
        AuthCallbackActivity callback = Robolectric.buildActivity(AuthCallbackActivity.class, back).setup().get();
        assertEquals("支付宝授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
    }
}
