package com.yiqjk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.yiqjk.standin.ChatApi;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.UserFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/**
 * Starts the program: launches the manifest's launcher activity under Robolectric and follows each
 * screen it opens, printing them. It uses the server named by -Dyiqjk.server, or starts the
 * stand-in server in-process on this machine and gives the stand-in chat's key. The device is a
 * phone's: its storage is mounted, it has a location (Beijing) and its toasts are those of the
 * app's target SDK. Run by the README's start command; surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        StandInServer server = null;
        if (System.getProperty("yiqjk.server") == null) {
            server = StandInServer.start(0, 0);
            System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
            System.setProperty("yiqjk.thrift.host", "127.0.0.1");
            System.setProperty("yiqjk.thrift.port", String.valueOf(server.thriftPort()));
            if (System.getProperty("yiqjk.chat.appkey") == null) {
                System.setProperty("yiqjk.chat.appkey", ChatApi.APP_KEY);
            }
        }
        System.out.println("server: " + System.getProperty("yiqjk.server") + ", chat key: " + System.getProperty("yiqjk.chat.appkey"));
        UserFlow.prepareDevice();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screens = 0; intent != null && screens < 5; screens++) {
            ActivityInfo info = pm.getActivityInfo(intent.getComponent(), 0);
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen: " + activity.getClass().getName());
            intent = null;
            for (long end = System.currentTimeMillis() + 15000; intent == null && System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        if (server != null) {
            server.stop();
        }
    }
}
