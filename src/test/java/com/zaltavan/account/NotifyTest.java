package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.next;
import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.returnResult;
import static com.zaltavan.account.StandInRule.rows;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A medication reminder set in the add screen is saved on the server and listed in the reminders. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void newReminderIsListed() throws Exception {
        StandInRule.login("testuser", "test123");
        Activity notify = open(R.string.host_notify, null);
        assertTrue(waitFor(() -> notify.findViewById(R.id.empty).isShown() || notify.findViewById(R.id.content).isShown()));

        notify.findViewById(R.id.add_btn).performClick();
        Activity add = next(notify);
        ((EditText) add.findViewById(R.id.name_edit_text)).setText("阿莫西林胶囊");
        ((EditText) add.findViewById(R.id.add_notify_quantity)).setText("2");
        add.findViewById(R.id.add_notify_add_time).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.confirm_btn).performClick();
        add.findViewById(R.id.add_notify_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(add::isFinishing));

        returnResult(notify, add);
        ListView list = (ListView) notify.findViewById(R.id.swipe_list_view);
        assertTrue(waitFor(() -> notify.findViewById(R.id.content).isShown() && rows(list).contains("阿莫西林胶囊")));
    }
}
