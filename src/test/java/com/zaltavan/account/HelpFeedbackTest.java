package com.zaltavan.account;

import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.openProduct;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.yiqjk.R;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Help from my centre: the feedback written there is sent to the server; on a product page a pharmacist is asked to call back. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void feedbackIsSent() throws Exception {
        Activity mine = tap(startSignedIn("testuser", "test123"), R.id.navigation_user_btn);
        Activity help = tap(mine, R.id.myyiwang_item_helpcenter_id);
        Activity feedback = tap(help, R.id.tv_help);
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
        NewProductActivity product = openProduct(startApp(), "布洛芬", "布洛芬缓释胶囊");
        assertTrue(waitFor(() -> product.product != null));
        product.findViewById(R.id.consulting_pharmacist_btn_parent).performClick();
        product.findViewById(R.id.callmeDialog).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.typephonenumber)).setText("13800138000");
        dialog.findViewById(R.id.dialog_btn_two).performClick();
        assertTrue(waitFor(() -> "您今天已留电话，请耐心等候医生回拨！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }
}
