package com.zaltavan.account;

import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.UserFlow;
import com.zaltavan.util.WebViewBrowser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A page's share request (我的 → 拼团订单) opens the share panel; each channel gets the page's link (the stand-ins share nothing). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** 我的 → 拼团订单: the group-buy orders page in the app's browser. */
    static FragmentActivity pintuanPage() throws Exception {
        return tap(tap(startSignedIn("testuser", "test123"), R.id.navigation_user_btn), R.id.myyiwang_pintuan_order_all_id);
    }

    static WebViewBrowser browser(FragmentActivity page) {
        return (WebViewBrowser) ((ViewGroup) page.findViewById(R.id.webviewContainer)).getChildAt(0);
    }

    @Test
    public void pageSharesToWeiboQqAndWeChat() throws Exception {
        FragmentActivity page = pintuanPage();
        String link = "http://m.shop.example/pintuan/pintuanMyList.action?sellerChannel=2";
        // as the page's script calls it
        browser(page).shareInfo("{\"title\":\"我的拼团\",\"content\":\"一起拼团更优惠\",\"sharePic\":\"\",\"shareUrl\":\"" + link + "\",\"shareType\":0}");
        assertTrue(waitFor(() -> page.findViewById(R.id.share_panel_content) != null));

        page.findViewById(R.id.btn_2_wb).performClick();
        assertTrue(waitFor(() -> logged("Weibo stand-in: not posted: 一起拼团更优惠 " + link)));
        page.findViewById(R.id.btn_2_qq).performClick();
        assertTrue(waitFor(() -> logged("QQ stand-in: shareToQQ not shared: 我的拼团 " + link)));
        page.findViewById(R.id.btn_2_wx).performClick();
        assertTrue(waitFor(() -> "请先安装或升级微信到最新版".equals(ShadowToast.getTextOfLatestToast())));

        page.findViewById(R.id.share_cancel_btn).performClick();
        assertTrue(waitFor(() -> page.findViewById(R.id.share_panel_content) == null));
        assertNull(page.getSupportFragmentManager().findFragmentByTag("codeShare"));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }
}
