package com.zaltavan.buy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.model.Product2;
import com.zaltavan.module.cart.CartHelper2;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.account.StandInRule;
import com.zaltavan.util.IntentFactory;

import org.junit.Ignore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The buy tests' shared steps: the in-process stand-in server (StandInRule), the app's own login, waiting, reading the screen.
 * Not a test itself. */
@Ignore
public class BuyFlow extends StandInRule {

    /** Signs the stand-in's test user in through the password login screen. */
    public static void login() throws Exception {
        Activity activity = open(R.string.host_pwd_login, null);
        ((EditText) activity.findViewById(R.id.userland_user_et)).setText("testuser");
        ((EditText) activity.findViewById(R.id.userland_password_et)).setText("test123");
        activity.findViewById(R.id.userland_button_land).performClick();
        if (!waitFor(activity::isFinishing) || AppConfig.userId != 501) {
            throw new AssertionError("login failed");
        }
    }

    /** An order of one 感冒灵颗粒 (22.50 with the fare) of the test user, paid online, in the given state
     * (1 wait for payment, 3 shipped, 6 received) and delivery (1 express, 2/4 other delivery). */
    public ShopState.Order order(int status, int shipMethodId) {
        ShopState state = server.state();
        ShopState.Order o = state.createOrder(state.byId(501), Collections.singletonMap(1001, 1),
                state.addresses.values().iterator().next(), null, 1, shipMethodId, "");
        o.status = status;
        return o;
    }

    /** Puts a product into the server cart as the product screen does for a signed-in user. */
    public static void addToCart(String productId, String productNo) throws Exception {
        final boolean[] done = new boolean[1];
        CartHelper2.instance.addItemWithCallback(new Product2(productId, productNo, 1, 1), AppConfig.userId,
                Integer.parseInt(AppConfig.getProvinceId()), () -> done[0] = true);
        if (!waitFor(() -> done[0])) {
            throw new AssertionError("not added: " + productId);
        }
    }

    /** Opens the screen the app's route table gives for the host. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int host, Intent extras) throws Exception {
        Intent intent = IntentFactory.create(RuntimeEnvironment.getApplication(), host);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return start(intent);
    }

    /** Starts the activity an intent names (e.g. one a screen started). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until some screen starts the activity named (earlier starts are passed over); null if none. */
    public static Intent started(Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper until the check holds (at most 15 s). */
    public static boolean waitFor(Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets pending answers arrive for a short while. */
    public static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown view of the given type whose text is the given text. */
    public static <T extends TextView> T withText(View root, Class<T> type, String text) {
        if (type.isInstance(root) && text.contentEquals(((TextView) root).getText())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = withText(((ViewGroup) root).getChildAt(i), type, text);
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
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
