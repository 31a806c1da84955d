package com.zaltavan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start-up ad screen, started as its opener would after the launcher's loading screen kept the
 * stand-in's ad: it shows the kept image, a tap opens the target the ad's type names, 跳过 opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class SpAdActivityTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private static SpAdActivity startAd() throws Exception {
        UserFlow.startApp();
        SpAdActivity ad = Robolectric.buildActivity(SpAdActivity.class).setup().get();
        assertNotNull("kept ad not shown", ((ImageView) ad.findViewById(R.id.iv_sp)).getBackground());
        return ad;
    }

    @Test
    public void promotionAdOpensItsCategory() throws Exception {
        flow.server.state().loadingAd.addProperty("type", "3"); // the server's ad: the promotions of 营养保健
        flow.server.state().loadingAd.addProperty("param", "200");
        SpAdActivity ad = startAd();
        CategoryPromotionActivity promotion = UserFlow.tap(ad, R.id.iv_sp);
        UserFlow.click(ad.findViewById(R.id.iv_sp));
        assertNull("a second tap opened the target again", UserFlow.nextStarted());
        assertTrue("the ad's category not shown", UserFlow.waitFor(() -> UserFlow.texts(promotion.getWindow().getDecorView()).contains("维生素C片 100片")));
        List<String> shown = UserFlow.texts(promotion.getWindow().getDecorView());
        assertFalse("other categories shown: " + shown, shown.contains("感冒灵颗粒 10袋"));
    }

    @Test
    public void skipOpensHome() throws Exception {
        HomeActivity home = UserFlow.tap(startAd(), R.id.iv_jump);
        assertNotNull(home);
    }
}
