package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.type;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.openProduct;
import static com.zaltavan.UserFlow.reach;
import static com.zaltavan.UserFlow.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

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
        reach(withText(feedback.getWindow().getDecorView(), "意见反馈")); // its title
        assertEquals("手机号/邮箱", ((android.widget.EditText) feedback.findViewById(R.id.feekback_contact)).getHint().toString()); // not 选填
        // 客服热线: no empty window title above the dialog's own, its words dark on the white
        click(feedback.findViewById(R.id.feedback_phone_tv));
        Dialog hotline = ShadowDialog.getLatestDialog();
        assertTrue(hotline.isShowing() && hotline.getWindow().hasFeature(android.view.Window.FEATURE_NO_TITLE)
                && ((android.widget.TextView) reach(withText(hotline.getWindow().getDecorView(), "客服热线"))).getCurrentTextColor() == 0xFF333333
                && ((android.widget.TextView) hotline.findViewById(R.id.dialog_content)).getCurrentTextColor() == 0xFF333333);
        click(withText(hotline.getWindow().getDecorView(), "取消"));
        assertFalse(hotline.isShowing());
        type(feedback.findViewById(R.id.feekback_edit), "希望增加夜间配送");
        type(feedback.findViewById(R.id.feekback_contact), "138-abc");
        click(feedback.findViewById(R.id.feekback_btn));
        assertTrue("请填写正确的联系方式".equals(ShadowToast.getTextOfLatestToast()) && !feedback.isFinishing());
        type(feedback.findViewById(R.id.feekback_contact), "13800138000");
        click(feedback.findViewById(R.id.feekback_btn));
        assertTrue(waitFor(feedback::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
    }

    @Test
    public void pharmacistCallsBack() throws Exception {
        // 咨询药师 is offered for a prescription drug that is sold out
        flow.server.state().products.get(1004).stock = 0;
        NewProductActivity product = openProduct(startApp(), "阿莫西林", "阿莫西林胶囊");
        assertTrue(waitFor(() -> product.findViewById(R.id.consulting_pharmacist_btn_parent).isShown()));
        click(product.findViewById(R.id.consulting_pharmacist_btn_parent));
        click(product.findViewById(R.id.callmeDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.typephonenumber), "13800138000");
        click(dialog.findViewById(R.id.dialog_btn_two));
        assertTrue(waitFor(() -> "您今天已留电话，请耐心等候医生回拨！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }
}
