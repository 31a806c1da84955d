package com.zaltavan.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

import com.calsario.Statistics2;
import com.yiqjk.standin.StandInServer;

import org.junit.Ignore;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The shop tests' shared steps: the in-process stand-in server, waiting for answers, reading the screen.
 * Not a test itself (ignored when handed to the runner with the tests). */
@Ignore
public final class ShopTestServer {

    private ShopTestServer() {
    }

    public static StandInServer start() throws Exception {
        // the statistics the loading screen starts before any shop screen opens
        Statistics2.init(RuntimeEnvironment.getApplication());
        StandInServer server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("yiqjk.thrift.host", "127.0.0.1");
        System.setProperty("yiqjk.thrift.port", String.valueOf(server.thriftPort()));
        return server;
    }

    public static void stop(StandInServer server) {
        System.clearProperty("yiqjk.server");
        System.clearProperty("yiqjk.thrift.host");
        System.clearProperty("yiqjk.thrift.port");
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper (its clock moving on with real time) until the condition holds (at most 8 s); returns the last answer. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return condition.call();
    }

    /** Lets pending answers arrive for a short while (for checks that something did NOT appear). */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The texts of the shown TextViews under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of every row of a list (what scrolling through it shows). */
    public static List<String> rows(AbsListView list) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.addAll(texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    public static boolean lists(AbsListView list, String part) {
        for (String t : rows(list)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The views of the given type under root. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
