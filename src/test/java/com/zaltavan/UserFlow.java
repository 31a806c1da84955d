package com.zaltavan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The tests' user: starts the stand-in server in-process (as the README's start does on this machine),
 * starts the app from its launcher, signs in through the login screens and taps the views a user sees,
 * following each screen they open. Not a test itself.
 */
public class UserFlow extends ExternalResource {

    public StandInServer server;
    private final String dataFile;

    /** The stand-in seeded from its shipped data file. */
    public UserFlow() {
        this(null);
    }

    /** The stand-in seeded from the given data file (null: the shipped one). */
    public UserFlow(String dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        server = dataFile == null ? StandInServer.start(0, 0) : StandInServer.start(0, 0, dataFile);
        prepareDevice();
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("yiqjk.thrift.host", "127.0.0.1");
        System.setProperty("yiqjk.thrift.port", String.valueOf(server.thriftPort()));
    }

    @Override
    protected void after() {
        // the JVM outlives one test: the next one starts signed out, as a new start would
        AppConfig.userId = -1;
        AppConfig.token = "";
        AppConfig.setUserName("");
        AppConfig.locationProvince = "";
        AppConfig.locationCity = "";
        System.clearProperty("yiqjk.server");
        System.clearProperty("yiqjk.thrift.host");
        System.clearProperty("yiqjk.thrift.port");
        server.stop();
    }

    /** The device as a phone is: its storage mounted, located in Beijing, its player knowing the media it is given. */
    public static void prepareDevice() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9042);
        here.setLongitude(116.4074);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        address.setLatitude(here.getLatitude());
        address.setLongitude(here.getLongitude());
        DeviceGeocoder.setAddress(address);
    }

    /** Starts the app from its launcher (the loading screen) and returns the home screen it opens. */
    public static HomeActivity startApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(LoadingActivity.class, launch).setup();
        return follow();
    }

    /** From any screen with the bottom bar: 我的 → 登录/注册 → 账号密码登录, signs the user in there. */
    public static void signIn(Activity from, String user, String password) throws Exception {
        Activity mine = tap(from, R.id.navigation_user_btn);
        Activity login = tap(mine, R.id.btn_login_register);
        Activity pwdLogin = tap(login, R.id.pwd_login);
        type(pwdLogin.findViewById(R.id.userland_user_et), user);
        type(pwdLogin.findViewById(R.id.userland_password_et), password);
        click(pwdLogin.findViewById(R.id.userland_button_land));
        if (!waitFor(pwdLogin::isFinishing)) {
            throw new AssertionError("login did not finish: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Starts the app and signs the user in; returns the home screen. */
    public static HomeActivity startSignedIn(String user, String password) throws Exception {
        HomeActivity home = startApp();
        signIn(home, user, password);
        return home;
    }

    /** From the home: 搜索, the word searched, and the listed product whose name holds it opened. */
    public static <T extends Activity> T openProduct(Activity home, String word, String name) throws Exception {
        Activity search = tap(home, R.id.home_search_btn);
        EditText edit = (EditText) search.findViewById(R.id.type_keyword_search_edittext);
        type(edit, word);
        drainStarted();
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity products = follow();
        return tapRow((ListView) products.findViewById(R.id.pull_refresh_listview), name);
    }

    /** The texts a list's rows show, a row a line. */
    public static String rows(AbsListView list) {
        StringBuilder sb = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            for (String t : texts(adapter.getView(i, null, list))) {
                sb.append(t).append(' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Brings the list's row at the position into view (the list's selection, its scroll view scrolled)
     * and returns the row as the list shows it.
     */
    public static View row(AbsListView list, int position) {
        reach(list);
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " of " + name(list) + " is not shown");
        }
        return reach(row);
    }

    /**
     * Taps the first row of the list that shows the text (once shown), on that text, as a finger does:
     * the nearest view of the row that listens to taps takes it, else the list's item click; returns
     * the screen the tap opens.
     */
    public static <T extends Activity> T tapRow(AbsListView list, String text) throws Exception {
        pickRow(list, text);
        return follow();
    }

    /** Taps the first row of the list that shows the text, as tapRow does, where the tap opens no screen. */
    public static void pickRow(AbsListView list, String text) throws Exception {
        waitFor(() -> rows(list).contains(text));
        String[] shown = rows(list).split("\n");
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].contains(text)) {
                View row = row(list, i);
                drainStarted();
                View target = textIn(row, text);
                target = target == null ? row : target;
                while (target != row && !target.hasOnClickListeners()) {
                    target = (View) target.getParent();
                }
                if (target.hasOnClickListeners()) {
                    click(target);
                } else {
                    list.performItemClick(row, i, list.getItemIdAtPosition(i));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ":\n" + rows(list));
    }

    /** The shown text view under root whose text holds the text, brought into view. */
    private static View textIn(View root, String text) {
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
                return reach(root);
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textIn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the id on the screen and returns the screen that the tap opens. */
    public static <T extends Activity> T tap(Activity on, int id) throws Exception {
        return tap(on.findViewById(id));
    }

    /** Taps the view and returns the screen that the tap opens. */
    public static <T extends Activity> T tap(View view) throws Exception {
        reach(view);
        drainStarted();
        click(view);
        return follow();
    }

    /** Taps the view as a finger can: fails, naming the view, unless it is reached. */
    public static void click(View view) {
        reach(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the field as a keyboard does: the field tapped, its text selected and typed over. */
    public static void type(View field, String text) {
        click(field);
        field.requestFocus();
        ((EditText) field).selectAll();
        ((EditText) field).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What a finger can reach: the view shown, brought into view by its scroll view or list, with a size,
     * inside its window and its middle not covered by another view that takes taps, once the screen settles
     * (at most 2 s). Fails, naming the view, when it is not;
     * returns the view.
     */
    public static View reach(View view) {
        if (view == null) {
            throw new AssertionError("no such view to tap");
        }
        long end = System.currentTimeMillis() + 2000;
        String unreached;
        while ((unreached = unreached(view)) != null && System.currentTimeMillis() < end) {
            View window = view.getRootView();
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                // the display draws a frame: a pager's slide moves on as it draws
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (unreached != null) {
            throw new AssertionError(unreached);
        }
        return view;
    }

    /** Why a finger cannot reach the view now, or null when it can. */
    private static String unreached(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown()) {
            return name(view) + " is not shown";
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return name(view) + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()
                || !seen.intersect(0, 0, window.getWidth(), window.getHeight())) {
            return name(view) + " is outside the window (" + seen.toShortString() + " of "
                    + window.getWidth() + "x" + window.getHeight() + ")";
        }
        View top = topAt(window, seen.centerX(), seen.centerY(), view);
        for (View in = top; in != null; in = in.getParent() instanceof View ? (View) in.getParent() : null) {
            if (in == view) {
                return null;
            }
        }
        return top == null ? null : name(view) + " is covered by " + name(top);
    }

    /**
     * The view that a touch at x, y meets first, from the top of the drawing down: the view itself (or a
     * view inside it), or a view above it that takes taps; null when none.
     */
    private static View topAt(View v, int x, int y, View view) {
        Rect at = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(at) || !at.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View top = topAt(children.get(i), x, y, view);
                if (top != null) {
                    return top;
                }
            }
        }
        return v == view || v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The view's id name, or its class and text. */
    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        try {
            return view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName() + text;
        }
    }

    /** Waits for the next screen that some screen starts and builds it (as the system would). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        if (next[0] == null) {
            throw new AssertionError("no screen was opened: " + ShadowToast.getTextOfLatestToast());
        }
        Class<T> screen = (Class<T>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The next screen started (with a component), or null. */
    public static Intent nextStarted() {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null) {
                return i;
            }
        }
        return null;
    }

    /** Forgets the screens started so far. */
    public static void drainStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // passed over
        }
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock moving with real time, until the check holds (at most 15 s); returns whether it did. */
    public static boolean waitFor(Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            if (check.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Holds the stand-in's answers (it answers under its state's lock) until the returned latch is counted down. */
    public CountDownLatch holdAnswers() throws InterruptedException {
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Object state = server.state();
        new Thread(() -> {
            synchronized (state) {
                held.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
        held.await();
        return release;
    }

    /** Lets pending answers arrive for a while. */
    public static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The texts of the shown TextViews under root, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static boolean shows(Activity on, String part) {
        return shows(on.getWindow().getDecorView(), part);
    }

    public static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The shown view whose text is the given text (to tap it), or null. */
    public static View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
