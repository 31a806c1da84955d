package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.SubjectActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The subject page: a titled web page of the address it is given, or a notice when it has none. */
@RunWith(RobolectricTestRunner.class)
public class SubjectShopTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
    }

    @After
    public void tearDown() {
        ShopTestServer.stop(server);
    }

    @Test
    public void subjectLoadsItsPageUnderItsTitle() throws Exception {
        String url = "http://127.0.0.1:" + server.httpPort() + "/subject/cold.html";
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_subject);
        intent.putExtra("title", "按科室找药");
        intent.putExtra("condition", url);
        Activity subject = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        List<WebView> pages = ShopTestServer.all(subject.findViewById(R.id.webviewContainer), WebView.class);
        assertEquals(url, shadowOf(pages.get(0)).getLastLoadedUrl());
        assertTrue("title not shown: " + ShopTestServer.texts(subject.getWindow().getDecorView()),
                ShopTestServer.shows(subject.getWindow().getDecorView(), "按科室找药"));
    }

    @Test
    public void subjectWithoutAddressSaysSoAndCloses() throws Exception {
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_subject);
        intent.putExtra("title", "专题");
        Activity subject = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        assertTrue(subject.isFinishing());
        assertEquals("非常抱歉，暂时无法访问该页面", ShadowToast.getTextOfLatestToast());
    }
}
