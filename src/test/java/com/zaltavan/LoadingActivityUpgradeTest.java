package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * A start while the stand-in offers a newer version shows the upgrade dialog: 立即更新 downloads the
 * whole file and asks to install it, 以后再说 goes on to the home screen, and a forced upgrade offers
 * 退出 instead, which leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityUpgradeTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private JsonObject version;

    @Before
    public void newerVersion() {
        version = flow.server.state().version;
        version.addProperty("versionCode", 2);
        version.addProperty("text", "新版本1.1");
        version.addProperty("file", "yiqjk-1.1.apk");
        version.addProperty("fileSize", 300000);
    }

    @Test
    public void upgradeDownloadsTheFileAndAsksToInstallIt() throws Exception {
        Dialog dialog = startToDialog();
        assertTrue(UserFlow.shows(dialog.getWindow().getDecorView(), "新版本1.1"));
        Activity upgrade = UserFlow.tap(button(dialog, "立即更新"));
        assertEquals(ZaltavanUpgradeActivity.class, upgrade.getClass());
        Intent install = waitForInstall();
        assertNotNull("no install asked: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("yiqjk-1.1.apk", apk.getName());
        assertEquals(300000, apk.length());
    }

    @Test
    public void laterGoesHome() throws Exception {
        Dialog dialog = startToDialog();
        assertEquals(HomeActivity.class, UserFlow.tap(button(dialog, "以后再说")).getClass());
    }

    @Test
    public void forcedUpgradeOffersExit() throws Exception {
        version.addProperty("forced", true);
        Dialog dialog = startToDialog();
        assertNull(UserFlow.withText(dialog.getWindow().getDecorView(), "以后再说"));
        UserFlow.drainStarted();
        UserFlow.click(button(dialog, "退出"));
        assertTrue(loading.isFinishing());
        UserFlow.settle(500);
        assertNull(UserFlow.nextStarted());
    }

    private LoadingActivity loading;

    /** Starts the app from its launcher and waits for the loading screen's upgrade dialog. */
    private Dialog startToDialog() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        loading = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
        assertTrue("no upgrade dialog", UserFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static View button(Dialog dialog, String text) {
        View button = UserFlow.withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        return button;
    }

    /** The install screen asked for once the download ends (an intent without a component). */
    private static Intent waitForInstall() throws Exception {
        Intent[] found = new Intent[1];
        UserFlow.waitFor(() -> {
            Intent i = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
