package com.zaltavan;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.elvolix.common.util.ImageCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start from the launcher: the loading screen checks the version, keeps the start-up ad and the
 * loading page's ad the stand-in gives (their images cached, their URLs in the preferences) and opens
 * the home screen; with the server gone it still opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityStartTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void startKeepsTheAdsAndOpensHome() throws Exception {
        UserFlow.startApp();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.zaltavan.appinfo", 0);
        String loadingAd = prefs.getString("sp_ad_img_url", "");
        assertTrue("loading page ad not kept: " + loadingAd, loadingAd.endsWith("/standin/img/loading-ad.png"));
        assertTrue(ImageCache.isCached(loadingAd));
        String startupAd = prefs.getString("ad_img_url", "");
        assertTrue("start-up ad not kept: " + startupAd, startupAd.endsWith("/standin/img/startup-ad.png"));
        assertTrue(ImageCache.isCached(startupAd));
    }

    @Test
    public void serverDownStillOpensHome() throws Exception {
        flow.server.stop();
        UserFlow.startApp();
    }
}
