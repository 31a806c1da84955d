package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.ClerkActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Staff page: a verified clerk opens the performance ranking page. */
@RunWith(RobolectricTestRunner.class)
public class ClerkTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void verifiedClerkOpensRanking() throws Exception {
        StandInRule.login("testuser", "test123");
        // forget the screens the login itself opened
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        ClerkActivity clerk = Robolectric.buildActivity(ClerkActivity.class).setup().get();
        assertEquals("我是店员", ((TextView) clerk.findViewById(R.id.role_option_title_tv)).getText().toString());
        clerk.findViewById(R.id.my_performance_ranking).performClick();
        assertTrue(waitFor(() -> shadowOf(clerk).peekNextStartedActivity() != null));
        Intent page = shadowOf(clerk).getNextStartedActivity();
        assertEquals(page.toString(), "我的业绩排行", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("condition").endsWith("ranking.html"));
        assertFalse(clerk.isFinishing());
    }
}
