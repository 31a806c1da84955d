package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.yiqjk.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: clearing the cache asks first, then tells the user it is done. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void clearCacheConfirmsAndReports() throws Exception {
        Activity more = open(R.string.host_more, null);
        more.findViewById(R.id.more_clear_cache_linear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(more.getString(R.string.myyiyao_chear_cache),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        TextView ok = (TextView) dialog.findViewById(R.id.dialog_btn_two);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        String done = more.getString(R.string.myyiyao_chear_cache_result);
        assertTrue(waitFor(() -> ShadowToast.showedToast(done)));
        assertTrue(!dialog.isShowing());
    }
}
