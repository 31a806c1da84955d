package com.zaltavan.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.ProductsActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Ignore;

import java.util.ArrayList;
import java.util.List;

/** The shop tests' steps beyond UserFlow's: a stand-in reseeded from another data file within a test class, the
 * shop's ways to a product list, reading lists. Not a test itself (ignored when handed to the runner). */
@Ignore
public final class ShopTestServer {

    /** A data file of other categories and products than the seeded one. */
    public static final String OTHER_DATA = "src/test/resources/shop-other-data.json";

    private ShopTestServer() {
    }

    /** Restarts the flow's stand-in seeded from the data file (before the app starts). */
    public static void useData(UserFlow flow, String dataFile) throws Exception {
        flow.server.stop();
        flow.server = StandInServer.start(0, 0, dataFile);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + flow.server.httpPort());
        System.setProperty("yiqjk.thrift.port", String.valueOf(flow.server.thriftPort()));
    }

    /** The texts of the shown TextViews under root (UserFlow's). */
    public static List<String> texts(View root) {
        return UserFlow.texts(root);
    }

    public static boolean shows(View root, String part) {
        return UserFlow.shows(root, part);
    }

    /** The texts of every row of a list (what scrolling through it shows). */
    public static List<String> rows(AbsListView list) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.addAll(UserFlow.texts(adapter.getView(i, null, list)));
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

    /** The shown row of the list that shows the text (to tap it), or null. */
    public static View rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (UserFlow.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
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

    /** From the home: the search box, the word typed and sent; returns the product list the search opens. */
    public static ProductsActivity search(Activity home, String word) throws Exception {
        Activity search = UserFlow.tap(home, R.id.home_header_search_view);
        EditText edit = (EditText) search.findViewById(R.id.type_keyword_search_edittext);
        UserFlow.type(edit, word);
        UserFlow.drainStarted();
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return UserFlow.follow();
    }

    /** From the home: 更多 → the category screen → the first-level category → the entry of the second; returns the list. */
    public static ProductsActivity browse(Activity home, String first, String second) throws Exception {
        Activity category = UserFlow.tap(home, R.id.home_btn_10);
        View left = category.findViewById(R.id.category_left);
        View right = category.findViewById(R.id.category_right);
        ListView firsts = (ListView) left.findViewById(R.id.category_list_view);
        // the screen chooses its first category by itself (after a moment); then the user chooses
        if (!UserFlow.waitFor(() -> rowWith(firsts, first) != null && !all(right, GridView.class).isEmpty())) {
            throw new AssertionError("no " + first + ": " + UserFlow.texts(left));
        }
        UserFlow.pickRow(firsts, first);
        View[] entry = new View[1];
        if (!UserFlow.waitFor(() -> (entry[0] = gridEntry(right, second)) != null)) {
            throw new AssertionError("no " + second + ": " + UserFlow.texts(right));
        }
        return UserFlow.tap(entry[0]);
    }

    private static View gridEntry(View root, String text) {
        for (GridView grid : all(root, GridView.class)) {
            for (int i = 0; grid.isShown() && i < grid.getChildCount(); i++) {
                if (UserFlow.withText(grid.getChildAt(i), text) != null) {
                    return grid.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** On a product list: taps the row showing the product's name; returns the screen it opens. */
    public static <T extends Activity> T openRow(Activity list, String name) throws Exception {
        return UserFlow.tapRow((ListView) list.findViewById(R.id.pull_refresh_listview), name);
    }

    /** Waits until the product page holds the server's product and shows the text (its rows are laid out before). */
    public static void loaded(NewProductActivity page, String text) throws Exception {
        if (!UserFlow.waitFor(() -> page.product != null && UserFlow.shows(root(page), text))) {
            throw new AssertionError("product page without " + text + ": " + UserFlow.texts(root(page)));
        }
    }

    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }
}
