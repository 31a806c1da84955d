package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.WebViewBrowser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A page's share request opens the share panel; each channel gets the page's link (the stand-ins share nothing). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void pageSharesToWeiboQqAndWeChat() throws Exception {
        String link = "http://127.0.0.1:" + standIn.server.httpPort() + "/subject/cold.html";
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_subject);
        intent.putExtra("title", "感冒专题");
        intent.putExtra("condition", link);
        FragmentActivity page = Robolectric.buildActivity(com.zaltavan.SubjectActivity.class, intent).setup().get();
        WebViewBrowser browser = (WebViewBrowser) ((ViewGroup) page.findViewById(R.id.webviewContainer)).getChildAt(0);
        // as the page's script calls it
        browser.shareInfo("{\"title\":\"感冒专题\",\"content\":\"冬季感冒用药\",\"sharePic\":\"\",\"shareUrl\":\"" + link + "\",\"shareType\":0}");
        assertTrue(waitFor(() -> page.findViewById(R.id.share_panel_content) != null));

        page.findViewById(R.id.btn_2_wb).performClick();
        assertTrue(waitFor(() -> logged("Weibo stand-in: not posted: 冬季感冒用药 " + link)));
        page.findViewById(R.id.btn_2_qq).performClick();
        assertTrue(waitFor(() -> logged("QQ stand-in: shareToQQ not shared: 感冒专题 " + link)));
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
