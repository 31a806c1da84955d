package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.model.Coupon;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.netutil.queue.RequestQueueHolder;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing a coupon while confirming an order: the screen lists the coupons the order can use and
 * hands the tapped one back; without a signed-in user it does not open. A coupon code added on the add-coupon
 * screen becomes the user's coupon; an unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        RequestQueueHolder.initQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppConfig.userId = -1;
        AppConfig.setUserName("");
        System.clearProperty("yiqjk.server");
        server.stop();
    }

    private Intent orderIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class);
        // one product of 59 yuan: enough for the test user's "满50减10" coupon
        intent.putExtra("carlist_json", "[{\"productId\":\"3001\",\"count\":1}]");
        intent.putExtra("promogion_flag", "0");
        intent.putExtra("coupon_used", "");
        return intent;
    }

    private static int listedCount(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void tappedCouponIsHandedBackToTheOrder() throws Exception {
        // the stand-in's test user, signed in as the app keeps it (MainActivity.loadUserInfo)
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zaltavan.appinfo", 0).edit()
                .putInt("userid", 501).commit();
        AppConfig.setUserName("testuser");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, orderIntent()).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.my_coupon_list_id);

        long end = System.currentTimeMillis() + 15000;
        while (listedCount(list) == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("no coupon listed", listedCount(list) > 0);

        list.performItemClick(null, 0, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Coupon coupon = (Coupon) shadowOf(activity).getResultIntent().getSerializableExtra("coupon_result");
        assertEquals("NEW10", coupon.code);
    }

    @Test
    public void withoutSignedInUserScreenCloses() {
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, orderIntent()).setup().get();
        assertTrue(activity.isFinishing());
        assertFalse(shadowOf(activity).getResultIntent() != null
                && shadowOf(activity).getResultIntent().hasExtra("coupon_result"));
    }

    /** The add-coupon screen (its route) with a code and password typed in and sent. */
    private AddCouponActivity addCode(String code) throws Exception {
        AppConfig.setUserName("testuser");
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class,
                IntentFactory.create(RuntimeEnvironment.getApplication(), R.string.host_add_coupon)).setup().get();
        ((EditText) add.findViewById(R.id.myyiwang_addcoupon_no_et_id)).setText(code);
        ((EditText) add.findViewById(R.id.myyiwang_addcoupon_passwd_et_id)).setText(code);
        add.findViewById(R.id.myyiwang_add_coupon_submit_btn_id).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return add;
    }

    @Test
    public void addedCodeBecomesTheUsersCoupon() throws Exception {
        AddCouponActivity add = addCode("VIP20");
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertTrue(server.state().couponsOf(501).stream().anyMatch(c -> c.code.equals("VIP20")));
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        AddCouponActivity add = addCode("NOPE99");
        assertEquals("激活优惠券失败", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, server.state().couponsOf(501).size()); // still only NEW10
    }
}
