package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.elvolix.common.model.ProductCommentItem;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.AddCommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A comment written on an ordered product is sent and then listed among the product's comments. */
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
}
