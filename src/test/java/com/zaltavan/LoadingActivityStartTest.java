package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvolix.common.net.parser.StartupAdParser;
import com.yiqjk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The loading screen, started with a network, checks the version, asks for the start-up ad and
 * the loading page at the stand-in server and then opens the home screen; with the server gone it
 * still opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityStartTest {

    /** The home route's screen (by name: the route table opens screens by class name). */
    private static final String HOME = "com.zaltavan.HomeActivity";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("yiqjk.thrift.host", "127.0.0.1");
        System.setProperty("yiqjk.thrift.port", String.valueOf(server.thriftPort()));
    }

    @After
    public void tearDown() {
        System.clearProperty("yiqjk.server");
        System.clearProperty("yiqjk.thrift.host");
        System.clearProperty("yiqjk.thrift.port");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startSequenceOpensHome() throws Exception {
        Intent next = startAndWaitForNextScreen();
        assertNotNull("the loading screen opened no screen", next);
        assertEquals(HOME, next.getComponent().getClassName());
    }

    @Test
    public void serverDownStillOpensHome() throws Exception {
        server.stop();
        server = null;
        Intent next = startAndWaitForNextScreen();
        assertNotNull("the loading screen opened no screen", next);
        assertEquals(HOME, next.getComponent().getClassName());
    }

    private Intent startAndWaitForNextScreen() throws InterruptedException {
        StartupAdParser.result = new StartupAdParser.StartupAd();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 20000;
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
