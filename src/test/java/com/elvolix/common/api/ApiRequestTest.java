package com.elvolix.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.elvolix.common.cart.parse.BindParser;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.netutil.queue.RequestQueueHolder;
import com.zenlavel.android.core.network.ResultCallback;

/** A request goes through the app's own network path to the stand-in server and is parsed. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        RequestQueueHolder.initQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("yiqjk.server");
        server.stop();
    }

    @Test
    public void hotSearchIsSentAndParsed() throws Exception {
        final ApiResponse[] got = new ApiResponse[1];
        SearchApi.getInstance().getHotSearchList(new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                got[0] = result;
            }
        }, new HashMap<String, String>());
        long end = System.currentTimeMillis() + 15000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("no reply from the stand-in server", got[0]);
        assertTrue(got[0].success);
        assertEquals(1, got[0].code);
        assertEquals(1, got[0].status);
    }

    @Test
    public void failedReplyGivesUnsuccessfulResponse() {
        BindParser parser = new BindParser();
        parser.parse("{\"issuccessful\":false,\"statuscode\":500,\"description\":\"busy\","
                + "\"data\":{\"result\":0,\"resultdescription\":\"not bound\"}}");
        assertFalse(parser.response.success);
        assertEquals(0, parser.response.status);
        assertEquals("not bound", ((BindParser.BindResult) parser.response.data).message);

        BindParser broken = new BindParser();
        broken.parse("<html>502</html>");
        assertFalse(broken.response.success);
    }
}
