package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.rows;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message box lists the signed-in user's messages from the server under their groups. */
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
}
