package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.reach;
import static com.zaltavan.UserFlow.returnResult;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.type;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.NotifyActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.module.notify.AddNotifyIntroduceView;
import com.zaltavan.module.notify.CheckNotifyService;
import com.zaltavan.widget.wheel.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * A medication reminder set in the add screen is saved on the server and listed in the reminders; when its time
 * comes, its alarm raises the reminder notification, which opens the reminders showing the medicine due.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void newReminderIsListedAndItsAlarmNotifies() throws Exception {
        Activity mine = tap(startSignedIn("testuser", "test123"), R.id.navigation_user_btn);
        Activity notify = tap(mine, R.id.myyiwang_item_notify_id);
        assertTrue(waitFor(() -> notify.findViewById(R.id.empty).isShown() || notify.findViewById(R.id.content).isShown()));

        Activity add = tap(notify, R.id.add_btn);
        // the first-time guide comes up over the form; a tap on it closes it
        ViewGroup root = add.findViewById(R.id.add_notify_root);
        assertTrue(waitFor(() -> root.getChildAt(root.getChildCount() - 1) instanceof AddNotifyIntroduceView));
        click(root.getChildAt(root.getChildCount() - 1));
        type(add.findViewById(R.id.name_edit_text), "阿莫西林胶囊");
        type(add.findViewById(R.id.add_notify_quantity), "2");
        click(add.findViewById(R.id.add_notify_add_time));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // a time later today (two minutes on, 23:59 at the latest), set on the wheels
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 2);
        if (soon.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            soon = Calendar.getInstance();
            soon.set(Calendar.HOUR_OF_DAY, 23);
            soon.set(Calendar.MINUTE, 59);
        }
        int hour = soon.get(Calendar.HOUR_OF_DAY);
        boolean pm = hour >= 13 || hour == 0; // the picker's second half runs 13 .. 23, then 0
        ((WheelView) reach(picker.findViewById(R.id.am_pm_wheel_view))).setCurrentItem(pm ? 1 : 0);
        ((WheelView) reach(picker.findViewById(R.id.hour_wheel_view))).setCurrentItem(hour == 0 ? 11 : pm ? hour - 13 : hour - 1);
        ((WheelView) reach(picker.findViewById(R.id.minute_wheel_view))).setCurrentItem(soon.get(Calendar.MINUTE));
        click(picker.findViewById(R.id.confirm_btn));
        click(add.findViewById(R.id.add_notify_save));
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(add::isFinishing));

        returnResult(notify, add);
        ListView list = (ListView) notify.findViewById(R.id.swipe_list_view);
        assertTrue(waitFor(() -> notify.findViewById(R.id.content).isShown() && rows(list).contains("阿莫西林胶囊")));

        // the alarm goes off: the system starts the service its pending intent names
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent due = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(CheckNotifyService.class.getName(), due.getComponent().getClassName());
        Robolectric.buildService(CheckNotifyService.class, due).create().startCommand(0, 1);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(app.getString(R.string.notify_notification_content_text), shown.tickerText.toString());
        // tapping it opens the reminders with the medicine that is due
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(NotifyActivity.class, tap).setup();
        Dialog dueNow = ShadowDialog.getLatestDialog();
        assertTrue(dueNow.isShowing());
        assertEquals("阿莫西林胶囊", ((TextView) dueNow.findViewById(R.id.name_text_view)).getText().toString());
    }
}
