package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.widget.EditText;

import com.yiqjk.R;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Help from my centre: the feedback written there is sent to the server; on a product page a pharmacist is asked to call back. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void feedbackIsSent() throws Exception {
        StandInRule.login("testuser", "test123");
        Activity mine = open(R.string.host_mine, null);
        mine.findViewById(R.id.myyiwang_item_helpcenter_id).performClick();
        Activity help = start(mine);
        help.findViewById(R.id.tv_help).performClick();
        Activity feedback = start(help);
        ((EditText) feedback.findViewById(R.id.feekback_edit)).setText("希望增加夜间配送");
        ((EditText) feedback.findViewById(R.id.feekback_contact)).setText("138-abc");
        feedback.findViewById(R.id.feekback_btn).performClick();
        assertTrue("请填写正确的联系方式".equals(ShadowToast.getTextOfLatestToast()) && !feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feekback_contact)).setText("13800138000");
        feedback.findViewById(R.id.feekback_btn).performClick();
        assertTrue(waitFor(feedback::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
    }

    @Test
    public void pharmacistCallsBack() throws Exception {
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_product);
        intent.putExtra("product_id", "1002");
        NewProductActivity product = Robolectric.buildActivity(NewProductActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> product.product != null));
        product.findViewById(R.id.consulting_pharmacist_btn_parent).performClick();
        product.findViewById(R.id.callmeDialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.typephonenumber)).setText("13800138000");
        dialog.findViewById(R.id.dialog_btn_two).performClick();
        assertTrue(waitFor(() -> "您今天已留电话，请耐心等候医生回拨！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }

    static Activity start(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
