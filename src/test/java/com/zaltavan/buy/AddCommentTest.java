package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.elvolix.common.model.ProductCommentItem;
import com.elvolix.common.model.ProductDetail2;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.AddCommentActivity;
import com.zaltavan.CommentActivity;
import com.zaltavan.OrderUnCommentActivity;
import com.zaltavan.SpiteCommentRuleDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A comment written on an ordered product is sent and then listed among the product's comments; the comment rules
 * open from a comment taken for malicious; a received order's shop is scored; a product's comments are listed. */
@RunWith(RobolectricTestRunner.class)
public class AddCommentTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void commentIsSentAndListed() throws Exception {
        BuyFlow.login();
        ShopState state = flow.server.state();
        ShopState.Order order = state.createOrder(state.byId(501), Collections.singletonMap(1001, 1),
                state.addresses.values().iterator().next(), null, 2, 1, "");
        // the product as the uncommented-orders list hands it to the comment screen
        ProductCommentItem product = new ProductCommentItem();
        product.pId = 1001;
        product.goodsId = "1001";
        product.goodsName = "感冒灵颗粒";
        product.orderId = order.id;
        product.orderDetailId = order.id + "1001";
        product.venderId = "0";
        Intent extras = new Intent();
        extras.putExtra("type", 2);
        extras.putExtra("product", product);
        AddCommentActivity add = BuyFlow.open(R.string.host_add_comment, extras);
        assertTrue(BuyFlow.shows(add.getWindow().getDecorView(), "感冒灵颗粒"));
        ((RatingBar) add.findViewById(R.id.comment_ratinbar)).setRating(4);
        ((EditText) add.findViewById(R.id.comment_add_et)).setText("效果很好，发货也快");
        add.findViewById(R.id.comment_submit_bt).performClick();
        assertTrue("no success message", waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && BuyFlow.shows(d.getWindow().getDecorView(), "添加评价成功");
        }));

        // the product's comments list it
        Intent all = new Intent();
        all.putExtra("type", 1);
        all.putExtra("product", product);
        AddCommentActivity list = BuyFlow.open(R.string.host_add_comment, all);
        View comments = list.findViewById(R.id.show_user_comment_lv);
        assertTrue("comment not listed: " + BuyFlow.texts(comments),
                waitFor(() -> BuyFlow.shows(comments, "效果很好，发货也快")));
    }

    @Test
    public void spiteCommentRulesOpen() throws Exception {
        BuyFlow.login();
        flow.server.state().comments.get(0).malice = true; // the user's "效果不错，发货快。" on 感冒灵颗粒
        ProductCommentItem product = new ProductCommentItem();
        product.pId = 1001;
        product.goodsId = "1001";
        Intent extras = new Intent();
        extras.putExtra("type", 1);
        extras.putExtra("product", product);
        AddCommentActivity list = BuyFlow.open(R.string.host_add_comment, extras);
        View comments = list.findViewById(R.id.show_user_comment_lv);
        assertTrue(BuyFlow.texts(comments).toString(), waitFor(() -> BuyFlow.shows(comments, "恶意评价规则")));
        comments.findViewById(R.id.spite_comment_rule).performClick();
        SpiteCommentRuleDetailActivity rules = BuyFlow.start(BuyFlow.started(SpiteCommentRuleDetailActivity.class));
        assertTrue(BuyFlow.shows(rules.getWindow().getDecorView(), "恶意评价规则"));
        WebView page = (WebView) ((ViewGroup) rules.findViewById(R.id.webviewContainer)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("b_wap_bad_evaluation_rules.html"));
    }

    @Test
    public void receivedOrderShopIsScored() throws Exception {
        BuyFlow.login();
        ShopState.Order order = flow.order(6, 1); // received, not commented
        // the order list opens the uncommented products of the order so
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderUnCommentActivity.class);
        intent.putExtra("orderId", order.id);
        OrderUnCommentActivity un = Robolectric.buildActivity(OrderUnCommentActivity.class, intent).setup().get();
        View page = un.getWindow().getDecorView();
        assertTrue(waitFor(() -> BuyFlow.shows(page, "感冒灵颗粒 10袋") && BuyFlow.shows(page, "店铺评分")));
        rateAll(page);
        BuyFlow.withText(page, Button.class, "提交").performClick();
        assertTrue(waitFor(() -> "店铺评分成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(order.shopScored);
    }

    @Test
    public void productCommentsAreListed() throws Exception {
        // the product as the product page hands it to its comments
        ProductDetail2 product = new ProductDetail2();
        product.productId = "1001";
        product.venderType = "b2c";
        Intent extras = new Intent();
        extras.putExtra("detailVO", product);
        extras.putExtra("isPrescription", 0);
        extras.putExtra("is_store", false);
        CommentActivity comments = BuyFlow.open(R.string.host_product_comment, extras);
        View list = comments.findViewById(R.id.commentlist);
        assertTrue(BuyFlow.texts(list).toString(), waitFor(() -> BuyFlow.shows(list, "效果不错，发货快。")
                && BuyFlow.shows(list, "包装一般。")));
        assertEquals("(2)", BuyFlow.text(comments, R.id.comment_category_all_num));
        assertEquals("(1)", BuyFlow.text(comments, R.id.comment_category_good_num));
    }

    private static void rateAll(View v) {
        if (v instanceof RatingBar) {
            ((RatingBar) v).setRating(5);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rateAll(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
