package com.calsario;

import static org.junit.Assert.assertTrue;

import com.yiqjk.standin.StandInServer;
import com.zaltavan.RegisterAggrementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/**
 * Opening a screen records its page start through the statistics dispatcher and leaving it its
 * page end; both reach the server's statistics collection address.
 */
@RunWith(RobolectricTestRunner.class)
public class PageEventsTest {

    private static final String PAGE = RegisterAggrementActivity.class.getName();

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
    }

    @After
    public void tearDown() {
        System.clearProperty("yiqjk.server");
        server.stop();
    }

    @Test
    public void openedScreenPostsPageStartAndEnd() throws Exception {
        // as the launch screen does
        StatisticsSdk.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(RegisterAggrementActivity.class).setup().pause();

        assertTrue("page start of " + PAGE, waitForPage("start"));
        assertTrue("page end of " + PAGE, waitForPage("end"));
    }

    private boolean waitForPage(String action) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (Map<String, String> post : server.chat().statisticsPosts("/statistics/collect")) {
                if ("page".equals(post.get("type")) && action.equals(post.get("action"))
                        && PAGE.equals(post.get("currentPage"))) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }
}
