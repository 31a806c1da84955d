package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.openProduct;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.sina.weibo.sdk.api.ImageObject;
import com.yiqjk.R;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.util.WebViewBrowser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A page's share request (我的 → 拼团订单) opens the share panel; each channel gets the page's link (the stand-ins share nothing); the 拼团 share and the product page's share carry their pictures. */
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

        click(page.findViewById(R.id.btn_2_wb));
        assertTrue(waitFor(() -> logged("Weibo stand-in: not posted: 一起拼团更优惠 " + link)));
        click(page.findViewById(R.id.btn_2_qq));
        assertTrue(waitFor(() -> logged("QQ stand-in: shareToQQ not shared: 我的拼团 " + link)));
        click(page.findViewById(R.id.btn_2_wx));
        assertTrue(waitFor(() -> "请先安装或升级微信到最新版".equals(ShadowToast.getTextOfLatestToast())));

        click(page.findViewById(R.id.share_cancel_btn));
        assertTrue(waitFor(() -> page.findViewById(R.id.share_panel_content) == null));
        assertNull(page.getSupportFragmentManager().findFragmentByTag("codeShare"));
    }

    /** 商品页 → 分享 → 新浪微博: the post carries the product's picture. */
    @Test
    @Config(shadows = PostedPicture.class)
    public void productPageSharesItsPictureToWeibo() throws Exception {
        PostedPicture.bitmap = null;
        NewProductActivity page = openProduct(startSignedIn("testuser", "test123"), "布洛芬", "布洛芬缓释胶囊 24粒");
        assertTrue(waitFor(() -> page.product != null));
        click(page.findViewById(R.id.imgGoShare));
        assertTrue(waitFor(() -> page.findViewById(R.id.btn_2_wb) != null));
        click(page.findViewById(R.id.btn_2_wb));
        assertTrue(waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Weibo stand-in: not posted: ")
                && l.msg.endsWith(" http://m.shop.example/product/1002.html"))));
        assertNotNull("the Weibo post has no picture", PostedPicture.bitmap);
        // the stand-in draws each picture in the colour of its name
        assertEquals("1002.png".hashCode() & 0xffffff, PostedPicture.bitmap.getPixel(10, 10) & 0xffffff);
    }

    /** The 拼团 page's share (sharePinTuan) → 新浪微博, QQ: the posts carry the page's title, text, link and picture. */
    @Test
    @Config(shadows = PostedPicture.class)
    public void pinTuanShareCarriesThePagesTitleTextLinkAndPicture() throws Exception {
        PostedPicture.bitmap = null;
        FragmentActivity page = pintuanPage();
        String link = "http://m.shop.example/pintuan/pintuanDetail.action?groupId=8";
        String picture = "http://127.0.0.1:" + flow.server.httpPort() + "/standin/img/pintuan-8.png";
        // as the page's script calls it
        browser(page).sharePinTuan("{\"title\":\"三人拼团 感冒灵颗粒\",\"desc\":\"还差1人成团，一起来拼\",\"url\":\"" + link
                + "\",\"img\":\"" + picture + "\"}");
        assertTrue(waitFor(() -> page.findViewById(R.id.btn_2_wb) != null && page.findViewById(R.id.btn_2_wb).isShown()));

        click(page.findViewById(R.id.btn_2_wb));
        assertTrue(waitFor(() -> logged("Weibo stand-in: not posted: 还差1人成团，一起来拼 " + link)));
        assertNotNull("the Weibo post has no picture", PostedPicture.bitmap);
        assertEquals("pintuan-8.png".hashCode() & 0xffffff, PostedPicture.bitmap.getPixel(10, 10) & 0xffffff);
        click(page.findViewById(R.id.btn_2_qq));
        assertTrue(waitFor(() -> logged("QQ stand-in: shareToQQ not shared: 三人拼团 感冒灵颗粒 " + link)));
    }

    /** The picture the Weibo stand-in is handed with a post. */
    @Implements(ImageObject.class)
    public static class PostedPicture {
        static Bitmap bitmap;

        @Implementation
        protected void setImageObject(Bitmap picture) {
            bitmap = picture;
        }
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
