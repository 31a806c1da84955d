package com.zaltavan.account;

import static com.zaltavan.UserFlow.drainStarted;
import static com.zaltavan.UserFlow.follow;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calsario.Statistics2;
import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.netutil.queue.RequestQueueHolder;

import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in server in-process for one test and points the app at it (the buy tests' BuyFlow builds on
 * it); the account tests' steps through lists. (Not a test: the empty suite only lets runtest.sh take this file
 * among the test classes it runs.)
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

    /** The texts a list's rows show, a row a line. */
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

    /** Taps the first row of the list that shows the text (once shown) and returns the screen the tap opens. */
    static <T extends Activity> T tapRow(ListView list, String text) throws Exception {
        waitFor(() -> rows(list).contains(text));
        String[] shown = rows(list).split("\n");
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].contains(text)) {
                View row = list.getAdapter().getView(i, null, list);
                drainStarted();
                if (row.hasOnClickListeners()) {
                    row.performClick();
                } else {
                    list.performItemClick(row, i, list.getItemIdAtPosition(i));
                }
                return follow();
            }
        }
        throw new AssertionError("no row shows " + text + ":\n" + rows(list));
    }

    /** From the home: 搜索, the word searched, and the listed product whose name holds it opened. */
    static <T extends Activity> T openProduct(Activity home, String word, String name) throws Exception {
        Activity search = tap(home, R.id.home_search_btn);
        EditText edit = (EditText) search.findViewById(R.id.type_keyword_search_edittext);
        edit.setText(word);
        drainStarted();
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity products = follow();
        return tapRow((ListView) products.findViewById(R.id.pull_refresh_listview), name);
    }
}
