package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static com.zaltavan.buy.BuyFlow.inRow;
import static com.zaltavan.buy.BuyFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.AddCommentActivity;
import com.zaltavan.CommentActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.OrderUnCommentActivity;
import com.zaltavan.SpiteCommentRuleDetailActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Comments: a received order's shop is scored and its product commented, the comment is then shown, and a comment
 * taken for malicious leads to the comment rules; a product's comments are listed. */
@RunWith(RobolectricTestRunner.class)
public class AddCommentTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** The uncommented products of the order. No built screen starts this one (OrderActivity's action 888 and the
     * uncommented list's OrderItemClickListener are never reached), so it starts with the extra they give. */
    private OrderUnCommentActivity uncommented(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderUnCommentActivity.class);
        intent.putExtra("orderId", orderId);
        return Robolectric.buildActivity(OrderUnCommentActivity.class, intent).setup().get();
    }

    @Test
    public void receivedOrderIsScoredAndCommented() throws Exception {
        startSignedIn("seconduser", "test456");
        ShopState.Order order = BuyFlow.order(flow, 502, 6, Collections.singletonMap(1001, 1)); // received
        OrderUnCommentActivity un = uncommented(order.id);
        View page = un.getWindow().getDecorView();
        assertTrue(texts(page).toString(), waitFor(() -> shows(page, "感冒灵颗粒 10袋") && shows(page, "店铺评分")));
        rateAll(page);
        click(un.findViewById(R.id.btn_commit));
        assertTrue(waitFor(() -> "店铺评分成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(order.shopScored);

        View list = un.findViewById(R.id.comment_listview);
        AddCommentActivity add = tap(withText(BuyFlow.row(list, "感冒灵颗粒 10袋"), "评价"));
        ((RatingBar) reach(add.findViewById(R.id.comment_ratinbar))).setRating(4);
        type(add.findViewById(R.id.comment_add_et), "效果很好，发货也快");
        click(add.findViewById(R.id.comment_submit_bt));
        assertTrue("no success message", waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), "添加评价成功")
                    && shows(d.getWindow().getDecorView(), "确定");
        }));
        ShopState.Comment c = flow.server.state().commentsOf(1001).stream()
                .filter(x -> x.content.equals("效果很好，发货也快")).findFirst().get();
        assertEquals(502, c.userId);
        assertEquals(4, c.grade);
    }

    @Test
    public void maliciousCommentLeadsToTheRules() throws Exception {
        startSignedIn("seconduser", "test456");
        ShopState.Order order = BuyFlow.order(flow, 502, 6, Collections.singletonMap(1001, 1));
        ShopState.Comment c = flow.server.state().addComment(flow.server.state().byId(502), 1001, order.id, 1, "太差了");
        c.malice = true;
        order.shopScored = true;
        OrderUnCommentActivity un = uncommented(order.id);
        View list = un.findViewById(R.id.comment_listview);
        assertTrue(texts(list).toString(), waitFor(() -> shows(list, "感冒灵颗粒 10袋")));
        AddCommentActivity shown = tap(withText(BuyFlow.row(list, "感冒灵颗粒 10袋"), "查看评价"));
        View comments = shown.findViewById(R.id.show_user_comment_lv);
        assertTrue(texts(comments).toString(), waitFor(() -> shows(comments, "太差了") && shows(comments, "恶意评价规则")));
        SpiteCommentRuleDetailActivity rules = tap(inRow(comments, "太差了", R.id.spite_comment_rule));
        assertTrue(shows(rules, "恶意评价规则"));
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) rules.findViewById(R.id.webviewContainer)).getChildAt(0);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().endsWith("b_wap_bad_evaluation_rules.html"));
    }

    @Test
    public void productCommentsAreListed() throws Exception {
        HomeActivity home = startApp();
        NewProductActivity page = BuyFlow.productPage(home, "感冒灵", "感冒灵颗粒 10袋");
        // the old product page's information fragment (left out of the build) opened the comments with these extras
        Intent intent = com.zaltavan.util.IntentFactory.createIntent(page, R.string.host_product_comment);
        intent.putExtra("is_store", false);
        intent.putExtra("isPrescription", 0);
        intent.putExtra("detailVO", page.product);
        intent.putExtra("canbuy_num", 0);
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        View list = comments.findViewById(R.id.commentlist);
        assertTrue(texts(list).toString(), waitFor(() -> shows(list, "效果不错，发货快。") && shows(list, "包装一般。")));
        assertEquals("(2)", text(comments, R.id.comment_category_all_num));
        assertEquals("(1)", text(comments, R.id.comment_category_good_num));
        BuyFlow.tapText(comments.findViewById(R.id.ll_comment_head), "好评");
        assertTrue(texts(list).toString(), waitFor(() -> shows(list, "效果不错，发货快。") && !shows(list, "包装一般。")));
    }

    /** The product's questions asked while the service cannot be reached: the screen says the network is down. */
    @Test
    public void productQuestionsWithoutNetworkSayIt() throws Exception {
        HomeActivity home = startApp();
        NewProductActivity page = BuyFlow.productPage(home, "感冒灵", "感冒灵颗粒 10袋");
        Intent intent = com.zaltavan.util.IntentFactory.createIntent(page, R.string.host_product_comment);
        intent.putExtra("is_store", false);
        intent.putExtra("isPrescription", 1);
        intent.putExtra("detailVO", page.product);
        intent.putExtra("canbuy_num", 0);
        flow.server.stop();
        Robolectric.buildActivity(CommentActivity.class, intent).setup();
        assertTrue(waitFor(() -> "网络不可用，请检查网络设置".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void shopCompareScoresFromTheComments() throws Exception {
        // 感冒灵颗粒's row (another seller sells it too) opens the shop compare; its two comments grade 5 and 3
        com.zaltavan.ProductCompareActivity compare = openProduct(startApp(), "感冒灵", "感冒灵颗粒 10袋");
        View shops = compare.findViewById(R.id.shop_compare_list);
        assertTrue(texts(shops).toString(), waitFor(() -> shows(shops, "百姓大药房") && shows(shops, "店铺评分 4.0")));
        assertEquals("评分 4.0", text(compare, R.id.shop_product_score));
    }

    private static void rateAll(View v) {
        if (v instanceof RatingBar) {
            ((RatingBar) reach(v)).setRating(5);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rateAll(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
