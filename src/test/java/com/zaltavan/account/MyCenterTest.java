package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My" centre shows the signed-in user's name. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void showsSignedInUser() throws Exception {
        StandInRule.login("testuser", "test123");
        Activity mine = open(R.string.host_mine, null);
        assertFalse(mine.isFinishing());
        TextView name = (TextView) mine.findViewById(R.id.myyiwang_show_user_name_id);
        assertTrue(waitFor(() -> "testuser".equals(name.getText().toString()) && name.isShown()));
    }
}
