package com.zaltavan.shop;

import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yiqjk.R;
import com.zaltavan.BodyExamActivity;
import com.zaltavan.ChooseBankActivity;
import com.zaltavan.FindDrugCatalogActivity;
import com.zaltavan.LoginActivity;
import com.zaltavan.LuckyDrawActivity;
import com.zaltavan.ProductsActivity;
import com.zaltavan.SpeSubjectForLoginActivity;
import com.zaltavan.SubjectActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.filter.LinkRouter;
import com.zaltavan.util.IntentFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screens that no screen of the build opens: their openers (the alternate home's icons and lucky-draw section,
 * home/ActivityNavigator and home/location, left out of the build) or none at all. Each is started, in the running
 * app, with exactly the extras its left-out opener gave, and then used through its own views.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftOutOpenerScreensTest {

    private static final String DEPARTMENTS = "http://m.shop.example/cmsPage/2015073006/index.html?client=xapp";

    @Rule
    public UserFlow flow = new UserFlow();

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static WebView page(Activity subject) {
        return ShopTestServer.all(subject.findViewById(R.id.webviewContainer), WebView.class).get(0);
    }

    /** The drug catalog as the home's 轻松找药 icon (ActivityNavigator, type 7) opened it: by body part and by department. */
    @Test
    public void drugCatalogFindsByBodyPartAndByDepartment() throws Exception {
        startApp();
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_find_drug_catalog);
        intent.putExtra("title", "轻松找药");
        intent.putExtra("condition", DEPARTMENTS);
        FindDrugCatalogActivity catalog = open(FindDrugCatalogActivity.class, intent);
        assertTrue(texts(ShopTestServer.root(catalog)).toString(), shows(ShopTestServer.root(catalog), "轻松找药"));

        BodyExamActivity body = tap(catalog, R.id.find_drug_by_body_id);
        ProductsActivity list = tap(UserFlow.withText(ShopTestServer.root(body), "腹部"));
        ListView rows = (ListView) list.findViewById(R.id.pull_refresh_listview);
        assertTrue("drugs not listed: " + ShopTestServer.rows(rows), UserFlow.waitFor(() ->
                ShopTestServer.lists(rows, "蒙脱石散 10袋")));
        assertFalse(ShopTestServer.lists(rows, "感冒灵"));

        SubjectActivity departments = tap(catalog, R.id.find_drug_by_category_id);
        assertEquals(DEPARTMENTS, shadowOf(page(departments)).getLastLoadedUrl());
        assertTrue(shows(ShopTestServer.root(departments), "按科室找药"));
    }

    /** The lucky draw as the home's lucky-draw section (LuckyDrawClickListener) opened it: its page; back asks the page to close. */
    @Test
    public void luckyDrawLoadsItsPageAndBackAsksThePageToClose() throws Exception {
        startApp();
        String url = "http://127.0.0.1:" + flow.server.httpPort() + "/luckydraw.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckyDrawActivity.class);
        intent.putExtra("condition", url);
        intent.putExtra("is_duokebao_should_show", false);
        intent.putExtra("has_top_title", false);
        intent.putExtra("mIsShowAcivityLayout", false);
        LuckyDrawActivity draw = open(LuckyDrawActivity.class, intent);
        assertEquals(url, shadowOf(page(draw)).getLastLoadedUrl());

        draw.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:showClosed()", shadowOf(page(draw)).getLastLoadedUrl());
        assertFalse(draw.isFinishing());
    }

    /**
     * The subject page that signs in (nothing starts it; a subject page's opener's extras): its page's login link
     * (LinkRouter, the only code that acts on it, itself called by nothing in the build) opens the login for a
     * result; signed in, the page is told (showLogin()).
     */
    @Test
    public void subjectForLoginTellsItsPageAfterSignIn() throws Exception {
        startApp();
        String url = "http://127.0.0.1:" + flow.server.httpPort() + "/subject/login.html";
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_spesubjectforlogin);
        intent.putExtra("condition", url);
        intent.putExtra("title", "会员专享");
        SpeSubjectForLoginActivity subject = open(SpeSubjectForLoginActivity.class, intent);
        assertEquals(url, shadowOf(page(subject)).getLastLoadedUrl());

        LinkRouter link = LinkRouter.create(subject);
        link.setUrl("http://passport.m.shop.example/sso/login.action");
        UserFlow.drainStarted();
        assertTrue(link.handle());
        LoginActivity login = UserFlow.follow();
        // signed in on the login screen itself (phone and the code the phone receives)
        UserFlow.type(login.findViewById(R.id.userland_user_et), "13800000000");
        TextView getCode = (TextView) login.findViewById(R.id.userland_phone_captcha_get);
        UserFlow.click(getCode);
        assertTrue(UserFlow.waitFor(() -> !getCode.isEnabled()));
        UserFlow.type(login.findViewById(R.id.userland_captcha_et), flow.server.state().smsCodes.get("13800000000"));
        UserFlow.click(login.findViewById(R.id.userland_button_land));
        assertTrue("login did not finish", UserFlow.waitFor(login::isFinishing));
        UserFlow.returnResult(subject, login);
        assertEquals("javascript:showLogin()", shadowOf(page(subject)).getLastLoadedUrl());
    }

    /** A finger's event at x, y of the screen's window, given to the screen as the display gives it. */
    private static boolean touch(Activity on, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        try {
            return on.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    /**
     * The bank card chooser (nothing in the build opens it, and it reads no extras): its credit cards listed by
     * their letters under the hot banks; a swipe on the list brings up the letter bar, and a finger on the bar's
     * last letter (Z) jumps to that letter's banks.
     */
    @Test
    public void bankChooserLetterBarJumpsToALettersBanks() throws Exception {
        startApp();
        ChooseBankActivity choose = open(ChooseBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseBankActivity.class));
        View list = choose.findViewById(R.id.all_bank_list_view);
        assertTrue(texts(list).toString(), UserFlow.waitFor(() -> shows(list, "交通银行") && shows(list, "招商银行")));

        int[] at = new int[2];
        UserFlow.reach(list).getLocationInWindow(at);
        float middle = at[0] + list.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(choose, down, MotionEvent.ACTION_DOWN, middle, at[1] + list.getHeight() / 2f);
        for (int step = 1; step <= 5; step++) {
            touch(choose, down, MotionEvent.ACTION_MOVE, middle, at[1] + list.getHeight() / 2f - 20 * step);
        }
        touch(choose, down, MotionEvent.ACTION_UP, middle, at[1] + list.getHeight() / 2f - 100);
        View window = list.getRootView(); // the display draws a frame: the bar fades in as it draws
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        UserFlow.settle(300);

        float density = choose.getResources().getDisplayMetrics().density;
        float barX = at[0] + list.getWidth() - 20 * density; // the bar: 20dp wide, 10dp in from the right
        float lastLetterY = at[1] + list.getHeight() - 15 * density;
        down = SystemClock.uptimeMillis();
        assertTrue("the letter bar took no touch", touch(choose, down, MotionEvent.ACTION_DOWN, barX, lastLetterY));
        touch(choose, down, MotionEvent.ACTION_UP, barX, lastLetterY);
        UserFlow.settle(100);
        ExpandableListView banks = (ExpandableListView) list;
        assertEquals("Z", banks.getExpandableListAdapter().getGroup(ExpandableListView.getPackedPositionGroup(
                banks.getExpandableListPosition(banks.getSelectedItemPosition()))));
    }

    /** The bank card chooser with a bank whose name starts with a Latin letter (no pinyin): listed under that letter. */
    @Test
    public void bankChooserListsALatinNamedBankUnderItsLetter() throws Exception {
        JsonObject hsbc = new JsonObject();
        hsbc.addProperty("bankName", "HSBC汇丰银行");
        hsbc.addProperty("cashierCode", "HSBC");
        hsbc.addProperty("bankLogo", "");
        hsbc.addProperty("isHot", "0");
        hsbc.addProperty("credit", true);
        hsbc.addProperty("debit", true);
        flow.server.state().banks.add(hsbc);
        startApp();
        ChooseBankActivity choose = open(ChooseBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseBankActivity.class));
        ExpandableListView list = (ExpandableListView) choose.findViewById(R.id.all_bank_list_view);
        assertTrue(texts(list).toString(), UserFlow.waitFor(() -> shows(list, "HSBC汇丰银行") && shows(list, "招商银行")));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            titles.add((String) list.getExpandableListAdapter().getGroup(i));
        }
        assertEquals(Arrays.asList("", "H", "J", "Z"), titles);
    }
}
