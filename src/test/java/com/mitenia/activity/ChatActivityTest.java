package com.mitenia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.mitenia.menu.XNMethod;
import com.mitenia.service.XNSDKService;
import com.mitenia.xnlibrary.R;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat as a user reaches it, against the stand-in (started with the stand-in chat's key, as the
 * README's start gives it): signed in, a product found by the search, its 咨询药师 button → 在线咨询药师 →
 * ChatActivity, which connects to the stand-in's chat; texts, a picture from the gallery, a valuation and a
 * left message reach the stand-in and show.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** A product sold by the pharmacist's consent (buyMode 1), out of stock: its page offers 咨询药师. */
    private static final int PRODUCT_ID = 1004;
    private static final String PRODUCT = "阿莫西林胶囊 24粒";

    @Rule
    public UserFlow flow = new UserFlow();

    @Before
    public void network() {
        // as the system does: the network state is a sticky broadcast, delivered to each receiver registered for it
        Context app = RuntimeEnvironment.getApplication();
        NetworkInfo active = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, active));
    }

    private ChatActivity chat;

    @After
    public void leaveChat() {
        // the user leaves the chat by its close button: the chat ends its talk (the next start connects anew)
        if (chat != null) {
            UserFlow.click(chat.findViewById(R.id.sdk_chat_finsh));
        }
    }

    /** Home → search → the product → 咨询药师 → 在线咨询药师; returns the chat once connected to the stand-in. */
    private ChatActivity openChat() throws Exception {
        flow.server.state().products.get(PRODUCT_ID).stock = 0;
        Activity home = UserFlow.startSignedIn("testuser", "test123");
        NewProductActivity page = UserFlow.openProduct(home, "阿莫西林", PRODUCT);
        View pharmacist = page.findViewById(com.yiqjk.R.id.consulting_pharmacist_btn_parent);
        assertTrue("咨询药师 not shown", UserFlow.waitFor(pharmacist::isShown));
        UserFlow.click(pharmacist);
        chat = UserFlow.tap(UserFlow.withText(page.getWindow().getDecorView(), "在线咨询药师"));
        // connected: the 正在连接客服... bar goes (or, with the pharmacist away, offers to leave a message)
        assertTrue("chat not connected: " + ShadowToast.getTextOfLatestToast(), UserFlow.waitFor(() ->
                ChatActivity.leave_sf.getVisibility() == View.GONE || "客服不在线，点击此处留言".contentEquals(ChatActivity.fk_s.getText())));
        return chat;
    }

    private static ListView messages(Activity chat) {
        return (ListView) chat.findViewById(R.id.chatListView);
    }

    private static boolean listed(Activity chat, String text) {
        ListView list = messages(chat);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (UserFlow.shows(list.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private List<String> sent() {
        return flow.server.chat().sentBy(XNMethod.runXNInfoEntity.getCustomerId());
    }

    /** The input bar's + → the function the panel names (图片, 拍照, 评价); returns the screen it opens. */
    private static <T extends Activity> T function(Activity chat, String name) throws Exception {
        UserFlow.click(chat.findViewById(R.id.btn_plus));
        UserFlow.settle(200);
        View cell = null;
        for (GridView grid : views(chat.findViewById(R.id.vp_contains), GridView.class)) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                cell = UserFlow.shows(grid.getChildAt(i), name) ? grid.getChildAt(i) : cell;
            }
        }
        return UserFlow.tap(cell.findViewById(R.id.messageFunctionBtn));
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    private static void say(Activity chat, String text) {
        UserFlow.type(chat.findViewById(R.id.et_sendmessage), text);
        UserFlow.click(chat.findViewById(R.id.btn_send));
    }

    @Test
    public void opensFromProductPageAndConnectsItsIm() throws Exception {
        openChat();
        // the chat service the app starts, run as the system runs it: its IM connection to the stand-in's broker
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !XNSDKService.class.getName().equals(service.getComponent().getClassName())) {
            // other services
        }
        assertTrue("chat service not started", service != null);
        Robolectric.buildService(XNSDKService.class, service).create().startCommand(0, 1);
        assertTrue("IM not connected", UserFlow.waitFor(() -> XNSDKService.getInstance().connectedMQTT));
    }

    @Test
    public void showsTheProductAskedAbout() throws Exception {
        openChat();
        assertTrue("goods not shown", UserFlow.waitFor(() -> ChatActivity.fl_Showgoods.isShown()
                && PRODUCT.contentEquals(ChatActivity.tv_Goodsname.getText()) && "￥16.50".contentEquals(ChatActivity.tv_Goodsprice.getText())));
        assertFalse(ShadowToast.showedToast("商品参数格式错误"));
    }

    @Test
    public void textsReachPharmacistAndShowWithAnswers() throws Exception {
        ChatActivity chat = openChat();
        say(chat, "这个药怎么吃？");
        assertTrue(UserFlow.waitFor(() -> listed(chat, "药师已收到您的消息：“这个药怎么吃？”")));
        say(chat, "孕妇能用吗？");
        assertTrue(UserFlow.waitFor(() -> listed(chat, "药师已收到您的消息：“孕妇能用吗？”")));
        assertTrue(listed(chat, "这个药怎么吃？") && listed(chat, "孕妇能用吗？"));
        assertTrue(sent().toString(), sent().toString().contains(">这个药怎么吃？</msg>") && sent().toString().contains(">孕妇能用吗？</msg>"));
    }

    @Test
    public void textCorrectedAtItsStartIsSent() throws Exception {
        ChatActivity chat = openChat();
        EditText field = (EditText) chat.findViewById(R.id.et_sendmessage);
        UserFlow.type(field, "这这个药怎么吃？");
        // the keyboard puts the caret after the doubled first word and deletes it
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        keyboard.setSelection(1, 1);
        keyboard.deleteSurroundingText(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        UserFlow.click(chat.findViewById(R.id.btn_send));
        assertTrue(UserFlow.waitFor(() -> listed(chat, "药师已收到您的消息：“这个药怎么吃？”")));
    }

    @Test
    public void pictureFromGalleryShowsInListAndEnlarged() throws Exception {
        ChatActivity chat = openChat();
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "rash.png");
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "png", picture);

        Activity photo = function(chat, "图片");
        // the gallery the chat asks for answers with the picked picture
        ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(UserFlow.waitFor(() -> listed(chat, "药师已收到您的图片（" + picture.length() + "）")));
        assertTrue(sent().toString(), sent().toString().contains("size=\"" + picture.length() + "\""));
        // the list shows the picture the stand-in serves at the address it gave
        ImageView shown = (ImageView) chat.findViewById(R.id.i_tv_chatimage);
        assertTrue("picture not shown", UserFlow.waitFor(() -> size(shown.getDrawable()).equals("16x12")));

        Activity enlarged = UserFlow.tap(shown);
        assertEquals(EnlargeActivity.class, enlarged.getClass());
        assertEquals("16x12", size(((ImageView) enlarged.findViewById(R.id.show_image_item)).getDrawable()));
    }

    private static String size(Drawable d) {
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
                ? ((BitmapDrawable) d).getBitmap().getWidth() + "x" + ((BitmapDrawable) d).getBitmap().getHeight() : "";
    }

    @Test
    public void valuationReachesStandInAndShows() throws Exception {
        ChatActivity chat = openChat();
        Activity valuation = function(chat, "评价");
        UserFlow.click(valuation.findViewById(R.id.re_good));
        UserFlow.click(valuation.findViewById(R.id.sdk_define));
        assertTrue(valuation.isFinishing());
        assertTrue(UserFlow.waitFor(() -> listed(chat, "评价：满意")));
        assertTrue(sent().toString(), UserFlow.waitFor(() -> sent().toString().contains("evaluate=\"4\"")));
    }

    @Test
    public void leftMessageReachesStandInWhenPharmacistOffline() throws Exception {
        flow.server.chat().setPharmacistOnline(false);
        ChatActivity chat = openChat();
        assertEquals("客服不在线，点击此处留言", ChatActivity.fk_s.getText().toString());
        // the bar and the product asked about both show: the bar covers not the product's name
        assertTrue(UserFlow.waitFor(() -> PRODUCT.contentEquals(ChatActivity.tv_Goodsname.getText())));
        Rect bar = new Rect();
        Rect name = new Rect();
        UserFlow.reach(ChatActivity.leave_sf).getGlobalVisibleRect(bar);
        UserFlow.reach(ChatActivity.tv_Goodsname).getGlobalVisibleRect(name);
        assertFalse("the bar " + bar + " covers the product's name " + name, Rect.intersects(bar, name));
        Activity leave = UserFlow.tap(ChatActivity.leave_sf);
        UserFlow.type(leave.findViewById(R.id.tv_name), "张三");
        UserFlow.type(leave.findViewById(R.id.tv_phone), "13800000001");
        UserFlow.type(leave.findViewById(R.id.tv_leavemsg), "请药师上线后回电");
        UserFlow.click(leave.findViewById(com.yiqjk.R.id.btn_leavemsg_submit));
        assertTrue(UserFlow.waitFor(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(leave.isFinishing());
        assertEquals("[请药师上线后回电]", flow.server.chat().leftMessages().toString());
    }

    @Test
    public void leftMessageWithShortPhoneIsRefused() throws Exception {
        flow.server.chat().setPharmacistOnline(false);
        openChat();
        Activity leave = UserFlow.tap(ChatActivity.leave_sf);
        UserFlow.type(leave.findViewById(R.id.tv_name), "张三");
        UserFlow.type(leave.findViewById(R.id.tv_phone), "1380000000");
        UserFlow.type(leave.findViewById(R.id.tv_leavemsg), "请药师上线后回电");
        UserFlow.click(leave.findViewById(com.yiqjk.R.id.btn_leavemsg_submit));
        UserFlow.settle(200);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(leave.isFinishing());
        assertEquals("[]", flow.server.chat().leftMessages().toString());
    }

    @Test
    public void lostNetworkShowsTip() throws Exception {
        ChatActivity chat = openChat();
        ConnectivityManager cm = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        chat.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false,
                        NetworkInfo.State.DISCONNECTED)));
        UserFlow.settle(100);
        assertEquals(View.VISIBLE, ChatActivity.leave_sf.getVisibility());
        assertEquals("当前网络不可用，请检查网络设置", ChatActivity.fk_s.getText().toString());
    }
}
