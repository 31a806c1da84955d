package com.elvolix.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CategoryNode;
import com.network.http.RequestError;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.netutil.queue.RequestQueueHolder;
import com.zenlavel.android.core.network.RequestCallback;

/** The category screens' request (products.category.getcategory.news) goes to the stand-in server and is parsed. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRequestTest {

    private StandInServer server;
    private final Object[] got = new Object[1];

    private final RequestCallback<ApiResponse> callback = new RequestCallback<ApiResponse>() {
        @Override
        public void onSuccess(ApiResponse response) {
            got[0] = response;
        }

        @Override
        public void onError(RequestError error) {
            got[0] = error;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        RequestQueueHolder.initQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("yiqjk.server");
        if (server != null) {
            server.stop();
        }
    }

    private void waitForReply() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("no reply", got[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void firstLevelCategoriesComeWithTheirChildren() throws Exception {
        new ApiClient().fetchCategories(callback, new HashMap<String, String>());
        waitForReply();
        assertTrue("expected a parsed reply, got " + got[0], got[0] instanceof ApiResponse);
        ApiResponse response = (ApiResponse) got[0];
        assertTrue(response.success);
        assertEquals(1, response.code);
        ArrayList<CategoryNode> items = (ArrayList<CategoryNode>) response.data;
        CategoryNode drugs = null;
        for (CategoryNode item : items) {
            if ("中西药品".equals(item.name)) {
                drugs = item;
            }
        }
        assertNotNull("first-level category missing", drugs);
        assertEquals("catalogid=100", drugs.linkUrl);
        assertNotNull(drugs.children);
        assertEquals(2, drugs.children.size());
    }

    @Test
    public void unreachableServerReportsAnError() throws Exception {
        server.stop();
        server = null;
        new ApiClient().fetchSubCategories(callback, new HashMap<String, String>());
        waitForReply();
        assertTrue("expected an error, got " + got[0], got[0] instanceof RequestError);
    }
}
