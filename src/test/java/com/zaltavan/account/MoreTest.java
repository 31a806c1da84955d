package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.yiqjk.R;
import com.zaltavan.AboutActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 我的 → 设置 (更多): the push switch is stored at the server for this device and shows so on reopening; clearing the cache asks first. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private static Activity openMore(HomeActivity home) throws Exception {
        Activity mine = tap(home, R.id.navigation_user_btn);
        return tap(mine, R.id.myyiwang_setting_rl);
    }

    @Test
    public void pushSwitchIsStoredForTheDevice() throws Exception {
        HomeActivity home = startSignedIn("testuser", "test123");
        Activity more = openMore(home);
        ToggleButton push = (ToggleButton) more.findViewById(R.id.more_push_switch_iv_id);
        assertTrue(push.isChecked());
        click(push);
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> ShadowToast.showedToast("推送已关闭")));
        assertFalse(push.isChecked());
        Map<String, String> devices = flow.server.state().devices;
        assertEquals(devices.toString(), 1, devices.size());
        assertEquals("501|0", devices.values().iterator().next());

        click(more.findViewById(R.id.title_back_layout));
        assertFalse(((ToggleButton) openMore(home).findViewById(R.id.more_push_switch_iv_id)).isChecked());
    }

    @Test
    public void clearCacheConfirmsAndReports() throws Exception {
        Activity more = openMore(startApp());
        click(more.findViewById(R.id.more_clear_cache_linear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(more.getString(R.string.myyiyao_chear_cache),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        click(dialog.findViewById(R.id.dialog_btn_two));
        String done = more.getString(R.string.myyiyao_chear_cache_result);
        assertTrue(waitFor(() -> ShadowToast.showedToast(done)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsShowTheirRowsAndAboutShowsNameAndVersion() throws Exception {
        Activity more = openMore(startApp());
        String version = more.getPackageManager().getPackageInfo(more.getPackageName(), 0).versionName;
        for (String label : new String[] {"设置", "关于", "清除缓存", "客服电话", "检查更新", "当前版本 " + version}) {
            assertTrue(label + " not shown: " + UserFlow.texts(more.getWindow().getDecorView()), shows(more, label));
        }
        Activity about = tap(more, R.id.more_about_linear);
        assertTrue(ShadowToast.getTextOfLatestToast(), about instanceof AboutActivity);
        assertTrue(shows(about, more.getString(R.string.app_name)) && shows(about, version));
    }

    @Test
    public void hotlineShowsTheNumberAndDialsIt() throws Exception {
        Activity more = openMore(startApp());
        click(more.findViewById(R.id.more_phone_linear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("每日9:00-21:00\n4001234567", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        click(dialog.findViewById(R.id.dialog_btn_two));
        Intent call = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());
    }
}
