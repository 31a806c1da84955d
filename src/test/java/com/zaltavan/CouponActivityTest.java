package com.zaltavan;

import static com.zaltavan.UserFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.yiqjk.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's coupons, reached from the message that tells of a coupon (消息 → 账户信息 → the message): the list holds
 * the signed-in user's coupon with the days it has left; a code added on the add-coupon screen becomes the user's
 * coupon, an unknown code is refused; 历史优惠券 holds the used and the expired ones, its empty text only while empty.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** The user signed in; 消息 → 账户信息 → 您获得一张(coupon)优惠券 → 我的优惠券. */
    private CouponActivity coupons(String user, String password, String coupon) throws Exception {
        HomeActivity home = startSignedIn(user, password);
        Activity box = tap(home, R.id.message_box_btn);
        ListView groups = (ListView) box.findViewById(R.id.message_box_list);
        assertTrue(texts(groups).toString(), waitFor(() -> shows(groups, "账户信息")));
        Activity detail = tapRow(groups, "账户信息");
        View page = detail.getWindow().getDecorView();
        assertTrue(texts(page).toString(), waitFor(() -> shows(page, coupon)));
        ListView messages = (ListView) (detail.findViewById(R.id.message_box_detal_list).isShown()
                ? detail.findViewById(R.id.message_box_detal_list) : detail.findViewById(R.id.message_box_detal_coupon_list));
        return tapRow(messages, coupon);
    }

    @Test
    public void usersCouponIsListedWithTheDaysLeft() throws Exception {
        CouponActivity coupons = coupons("seconduser", "test456", "满150减20");
        View list = coupons.findViewById(R.id.my_coupon_list_id);
        assertTrue(texts(list).toString(), waitFor(() -> shows(list, "满150减20")));
        assertFalse(shows(list, "新人满50减10")); // testuser's coupon
        assertTrue(texts(list).toString(), shows(list, "未过期")); // it ends 2030-12-31
        assertFalse(shows(list, "天过期"));
    }

    @Test
    public void addedCodeBecomesTheUsersCoupon() throws Exception {
        CouponActivity coupons = coupons("seconduser", "test456", "满150减20");
        click(coupons.findViewById(R.id.title_right_layout));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AddCouponActivity add = tap(menu.findViewById(R.id.add_coupon_menu_normal));

        type(add.findViewById(R.id.myyiwang_addcoupon_no_et_id), "NOPE99");
        type(add.findViewById(R.id.myyiwang_addcoupon_passwd_et_id), "NOPE99");
        click(withText(add.getWindow().getDecorView(), "激活")); // the submit carries its word
        assertTrue(waitFor(() -> "激活优惠券失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());

        type(add.findViewById(R.id.myyiwang_addcoupon_no_et_id), "NEW10");
        type(add.findViewById(R.id.myyiwang_addcoupon_passwd_et_id), "NEW10");
        click(withText(add.getWindow().getDecorView(), "激活")); // the submit carries its word
        assertTrue(waitFor(() -> "激活成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(add.isFinishing());
        assertTrue(flow.server.state().couponsOf(502).stream().anyMatch(c -> c.code.equals("NEW10")));
        assertEquals(3, flow.server.state().couponsOf(501).size()); // testuser keeps its NEW10, SPRING15 (used) and OLD5 (expired)
    }

    @Test
    public void availableAfterEmptyHistoryShowsNoEmptyText() throws Exception {
        CouponActivity coupons = coupons("seconduser", "test456", "满150减20"); // no used or expired coupon
        View page = coupons.getWindow().getDecorView();
        ListView list = (ListView) coupons.findViewById(R.id.my_coupon_list_id);
        View tabs = coupons.findViewById(R.id.coupon_tabbar);
        assertTrue(rows(list), waitFor(() -> rows(list).contains("满150减20")));
        int tabsTop = tabs.getTop();

        click(coupons.findViewById(R.id.tabbar_second_tab));
        assertTrue(texts(page).toString(), waitFor(() -> shows(page, "暂无历史优惠券")));
        assertEquals(tabsTop, tabs.getTop()); // the empty text takes the list's place

        click(coupons.findViewById(R.id.tabbar_fitst_tab));
        assertTrue(rows(list), waitFor(() -> list.isShown() && rows(list).contains("满150减20")));
        assertFalse(texts(page).toString(), shows(page, "暂无"));
    }

    @Test
    public void historyListsTheUsedAndTheExpiredCoupon() throws Exception {
        CouponActivity coupons = coupons("testuser", "test123", "新人满50减10");
        ListView list = (ListView) coupons.findViewById(R.id.my_coupon_list_id);
        assertTrue(rows(list), waitFor(() -> rows(list).contains("新人满50减10")));
        assertFalse(rows(list), rows(list).contains("满30减5") || rows(list).contains("春季满100减15"));

        click(coupons.findViewById(R.id.tabbar_second_tab));
        assertTrue(rows(list), waitFor(() -> rows(list).contains("满30减5")));
        List<String> history = Arrays.asList(rows(list).split("\n"));
        assertTrue(rows(list), history.stream().anyMatch(r -> r.contains("春季满100减15") && r.contains("已使用")));
        assertTrue(rows(list), history.stream().anyMatch(r -> r.contains("满30减5") && r.contains("已过期")));
        assertFalse(rows(list), rows(list).contains("新人满50减10"));
    }
}
