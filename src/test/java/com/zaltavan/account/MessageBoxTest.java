package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.rows;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message box lists the signed-in user's messages under their groups; a reminder message opens its medication notice. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void listsServerMessages() throws Exception {
        StandInRule.login("testuser", "test123");
        Activity box = open(R.string.host_message_box, null);
        ListView list = (ListView) box.findViewById(R.id.message_box_list);
        assertTrue(waitFor(() -> rows(list).contains("您获得一张新人满50减10优惠券")));
        String shown = rows(list);
        assertTrue(shown, shown.contains("账户信息") && shown.contains("服药提醒") && shown.contains("该服用感冒灵颗粒了"));
    }

    @Test
    public void reminderMessageOpensItsMedicationNotice() throws Exception {
        StandInRule.login("testuser", "test123");
        Activity box = open(R.string.host_message_box, null);
        ListView list = (ListView) box.findViewById(R.id.message_box_list);
        assertTrue(waitFor(() -> rows(list).contains("服药提醒")));
        list.performItemClick(null, Arrays.asList(rows(list).split("\n")).indexOf(Arrays.stream(rows(list).split("\n"))
                .filter(r -> r.contains("服药提醒")).findFirst().get()), 0);
        Activity detail = started(box);
        ListView messages = (ListView) detail.findViewById(R.id.message_box_detal_list);
        assertTrue(waitFor(() -> rows(messages).contains("该服用感冒灵颗粒了")));

        messages.performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Activity notice = started(detail);
        assertTrue(waitFor(() -> shows(notice.findViewById(R.id.content), "感冒灵颗粒")));
    }

    @Test
    public void unknownOrderNoticeSaysSo() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("data", "19990101");
        open(R.string.host_notice, new Intent().putExtras(extras));
        assertTrue(waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
    }

    private static Activity started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
