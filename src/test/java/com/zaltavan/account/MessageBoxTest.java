package com.zaltavan.account;

import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
import static com.zaltavan.UserFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.CouponActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's message box lists the signed-in user's own messages under their groups: an account message opens its
 * coupons, a reminder message opens the medication notice of that user's order; another user sees only theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private Activity openBox(String user, String password) throws Exception {
        HomeActivity home = startSignedIn(user, password);
        Activity box = tap(home, R.id.message_box_btn);
        ListView list = (ListView) box.findViewById(R.id.message_box_list);
        assertTrue(rows(list), waitFor(() -> rows(list).contains("服药提醒") && rows(list).contains("账户信息")));
        return box;
    }

    @Test
    public void accountAndReminderMessagesOpenTheirScreens() throws Exception {
        Activity box = openBox("testuser", "test123");
        ListView groups = (ListView) box.findViewById(R.id.message_box_list);
        assertTrue(rows(groups), rows(groups).contains("您获得一张新人满50减10优惠券"));

        Activity account = tapRow((ListView) box.findViewById(R.id.message_box_list), "账户信息");
        Activity coupons = tapRow((ListView) account.findViewById(R.id.message_box_detal_list), "您获得一张新人满50减10优惠券");
        assertEquals(CouponActivity.class, coupons.getClass());

        Activity reminders = tapRow((ListView) box.findViewById(R.id.message_box_list), "服药提醒");
        Activity notice = tapRow((ListView) reminders.findViewById(R.id.message_box_detal_list), "该服用感冒灵颗粒了");
        assertTrue(waitFor(() -> shows(notice.findViewById(R.id.content), "感冒灵颗粒")));
    }

    @Test
    public void reminderNoticeShowsTheProductsUsage() throws Exception {
        Activity box = openBox("testuser", "test123");
        Activity reminders = tapRow((ListView) box.findViewById(R.id.message_box_list), "服药提醒");
        Activity notice = tapRow((ListView) reminders.findViewById(R.id.message_box_detal_list), "该服用感冒灵颗粒了");
        assertTrue(waitFor(() -> shows(notice.findViewById(R.id.content), "感冒灵颗粒")));
        // the order's 感冒灵颗粒 10袋 is taken 10g*10袋 (its usage); its taboo and combination are empty
        assertTrue(UserFlow.texts(notice.findViewById(R.id.content)).toString(), shows(notice.findViewById(R.id.content), "10g*10袋"));
    }

    @Test
    public void secondUserSeesOnlyOwnMessagesAndOrder() throws Exception {
        Activity box = openBox("seconduser", "test456");
        String shown = rows((ListView) box.findViewById(R.id.message_box_list));
        assertTrue(shown, shown.contains("您获得一张满150减20优惠券"));
        assertFalse(shown, shown.contains("新人满50减10") || shown.contains("感冒灵颗粒"));

        Activity reminders = tapRow((ListView) box.findViewById(R.id.message_box_list), "服药提醒");
        String messages = rows((ListView) reminders.findViewById(R.id.message_box_detal_list));
        assertFalse(messages, messages.contains("该服用感冒灵颗粒了"));
        Activity notice = tapRow((ListView) reminders.findViewById(R.id.message_box_detal_list), "该服用维生素C片了");
        assertTrue(waitFor(() -> shows(notice.findViewById(R.id.content), "维生素C片")));
        assertFalse(shows(notice.findViewById(R.id.content), "感冒灵颗粒"));
    }
}
