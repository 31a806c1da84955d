package com.zaltavan.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calsario.Statistics2;
import com.elvolix.common.AppConfig;
import com.yiqjk.standin.StandInServer;
import com.yiqjk.R;
import com.zaltavan.netutil.queue.RequestQueueHolder;
import com.zaltavan.util.IntentFactory;

import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the stand-in server in-process for one test and points the app at it. (Not a test: the empty
 * suite only lets runtest.sh take this file among the test classes it runs.)
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({})
public class StandInRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("yiqjk.thrift.host", "127.0.0.1");
        System.setProperty("yiqjk.thrift.port", "" + server.thriftPort());
        RequestQueueHolder.initQueue(RuntimeEnvironment.getApplication());
        // as LoadingActivity does when the app starts
        Statistics2.init(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        AppConfig.userId = -1;
        AppConfig.token = "";
        AppConfig.setUserName("");
        System.clearProperty("yiqjk.server");
        System.clearProperty("yiqjk.thrift.host");
        System.clearProperty("yiqjk.thrift.port");
        server.stop();
    }

    /** Opens the screen the app's route table gives for the host, as IntentFactory's intent would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int host, Intent extras) throws Exception {
        Intent intent = IntentFactory.create(RuntimeEnvironment.getApplication(), host);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs the seeded user in through the password login screen (which keeps the user for later screens). */
    static void login(String user, String password) throws Exception {
        Activity login = open(R.string.host_pwd_login, null);
        ((EditText) login.findViewById(R.id.userland_user_et)).setText(user);
        ((EditText) login.findViewById(R.id.userland_password_et)).setText(password);
        login.findViewById(R.id.userland_button_land).performClick();
        if (!waitFor(login::isFinishing)) {
            throw new AssertionError("login did not finish: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Builds the screen the activity last started for a result (as the system would). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity from, Activity finished) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The texts a list's rows show. */
    static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts(adapter.getView(i, null, list), sb);
            sb.append('\n');
        }
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper until the check holds (at most 15 s); returns whether it did. */
    static boolean waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.ok()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
