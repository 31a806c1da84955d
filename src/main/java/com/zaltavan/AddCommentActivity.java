/*
 * Shows a purchased product and, depending on the integer mode passed in the launching intent,
 * lists its reviews (mode 1), lets the user add a review with a star rating (mode 2), or loads the
 * user's existing review text for editing (any other value, handled as mode 3). readIntentExtras
 * must run first because it sets mode and product, and onCreate stops before building views when
 * no product arrived. Network calls go out through RequestSender with an integer message id.
 * Replies come back through onMessageReceived, which dispatches on that id: 2343 fills the list,
 * 2345 fills the edit box, and 2342 and 2344 report add and edit results.
 */
package com.zaltavan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.CommentAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductCommentItem;
import com.elvolix.common.model.Review;
import com.elvolix.common.cart.parse.ReviewListParser;
import com.elvolix.common.cart.parse.ReviewUpdateParser;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

/**
 * @类描述 添加评论
 */
public class AddCommentActivity extends MainActivity implements View.OnTouchListener {

    private TextView productName;
    private ImageView productImage;
    private RatingBar ratingBar;
    private EditText commentEdit;
    private ViewGroup commentAddLayout;
    Button submitButton;
    private ListView commentListView;
    private CommentAdapter commentAdapter;
    /**
     * Created only in modes 1 and 3; in mode 2 it stays null, so submitComment sends no reviewId
     * there.
     */
    private ArrayList<Review> reviews;
    private ScrollView contentLayout;
    private ProductCommentItem product;
    private LinearLayout ratingScoreLayout;
    /**
     * 1=查看全部评论，2=添加评论，3=编辑评论
     */
    private int mode = 1;
    private Handler commentHandler = new AddCommentHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackWithTitle(R.string.back);
        readIntentExtras();
        // readIntentExtras has already called finish in this case; returning here keeps initViews
        // from dereferencing a null product.
        if (product == null) {
            return;
        }
        initViews();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, and initViews then takes its final else
            // branch, the same as mode 3.
            mode = bundle.getInt("type");
            product = (ProductCommentItem) getIntent().getSerializableExtra("product");
        }
        if (product == null) {
            this.finish();
        }
    }

    private void initViews() {
        productImage = (ImageView) findViewById(R.id.type_product_list_imageview);
        productName = (TextView) findViewById(R.id.add_comment_product_name);
        ratingBar = (RatingBar) findViewById(R.id.comment_ratinbar);
        commentEdit = (EditText) findViewById(R.id.comment_add_et);
        submitButton = (Button) findViewById(R.id.comment_submit_bt);
        commentAddLayout = (ViewGroup) findViewById(R.id.comment_add_rl);
        commentListView = (ListView) findViewById(R.id.show_user_comment_lv);
        contentLayout = (ScrollView) findViewById(R.id.content_layout);
        ratingScoreLayout = (LinearLayout) findViewById(R.id.rating_score_layout);
        submitButton.setOnClickListener(this);
        // These products show a fixed drawable instead of loading mainImage6 through ImageLoader.
        if (product.goodsType == 16) { // 处方
            productImage.setImageResource(R.drawable.icon_prescription);
        } else {
            ImageLoader.loadImage(this, product.mainImage6, productImage);
        }
        productName.setText(product.goodsName);
        productName.setOnClickListener(this);
        productImage.setOnClickListener(this);
        // List mode hides the input area and requests the inherited pageIndex, and the reply
        // arrives as message 2343.
        if (mode == 1) {
            setTitleText("商品评价");
            commentAddLayout.setVisibility(View.GONE);
            commentListView.setVisibility(View.VISIBLE);
            reviews = new ArrayList<Review>();
            commentAdapter = new CommentAdapter(this, reviews);
            setupListFooter(commentListView, commentAdapter);
            showProcessDialog();
            loadPage(pageIndex);
        } else if (mode == 2) {
            setTitleText("商品评价");
            contentLayout.setOnTouchListener(this);
            commentListView.setVisibility(View.GONE);
            commentAddLayout.setVisibility(View.VISIBLE);
            commentEdit.setFocusable(true);
            commentEdit.setFocusableInTouchMode(true);
            commentEdit.requestFocus();
        } else {
            setTitleText("修改评价");
            contentLayout.setOnTouchListener(this);
            commentListView.setVisibility(View.GONE);
            commentEdit.setText("");
            commentAddLayout.setVisibility(View.VISIBLE);
            commentEdit.setFocusable(true);
            commentEdit.setFocusableInTouchMode(true);
            commentEdit.requestFocus();
            ratingScoreLayout.setVisibility(View.GONE);
            reviews = new ArrayList<Review>();
            loadPage(pageIndex);
        }
        ratingBar.setOnRatingBarChangeListener(new AddCommentRatingListener(this));
    }

    @Override
    public void loadPage(int index) {
        // List and edit fetches send the same parameters to the same endpoint. Only the message id
        // differs (2343 versus 2345), and that is how onMessageReceived tells them apart. In mode
        // 2 nothing is sent.
        d_2 params = new d_2();
        params.a("itemId", "" + product.pId);
        params.a("storeVenderId", product.venderId);
        params.a("orderID", product.orderId);
        params.a("userid", String.valueOf(AppConfig.userId));
        params.a("token", AppConfig.token);
        if (mode == 1) {
            RequestSender.sendRequest(params, new ReviewListParser(), handler, 2343,
                    "order.product.reviews.list");
        } else if (mode == 3) {
            RequestSender.sendRequest(params, new ReviewListParser(), handler, 2345,
                    "order.product.reviews.list");
        }
    }

    /**
     * 处理事件
     */
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.type_product_list_imageview:
            case R.id.add_comment_product_name:
                Intent productIntent = IntentFactory.createIntent(this, R.string.host_product);
                productIntent.putExtra("product_id", String.valueOf(product.pId));
                startActivity(productIntent);
                break;
            case R.id.title_back_layout: // 返回键
                // Only add mode reports result code 2342 to the caller; other modes finish with
                // the default result.
                if (mode == 2) {
                    setResult(2342);
                }
                finish();
                break;
            case R.id.comment_submit_bt:
                // The button is greyed and made unclickable before sending, so a second tap cannot
                // submit again while the request is pending.
                setButtonEnabled(submitButton, false);
                showProcessDialog();
                submitComment();
                break;
            case R.id.spite_comment_rule:
                Intent intent = IntentFactory.createIntent(this, R.string.host_spite_comment_rule_detail);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including the ones already handled above.
        super.onClick(v);
    }

    /**
     * 发送数据
     */
    private void submitComment() {
        String comment = commentEdit.getText().toString().trim();
        if (comment.equals("")) {
            comment = "对商品非常满意";
        }
        d_2 params = new d_2();
        params.a("orderDetailId", product.orderDetailId);
        params.a("userName", AppConfig.getUserName());
        // The cast drops the fraction, so a rating of 3.5 is sent as grade 3.
        int rankNum = (int) ratingBar.getRating();
        params.a("grade", "" + rankNum);
        params.a("auditing", "" + product.status);
        params.a("content", comment);
        params.a("pId", "" + product.pId);
        params.a("provinId", AppConfig.getProvinceId());
        params.a("storeVenderId", product.venderId);
        params.a("orderDate", product.orderDate);
        params.a("goodsId", product.goodsId);
        params.a("orderID", product.orderId);
        params.a("splitOrderId", product.splitOrderId);
        // Maps mode to the operation type: mode 2 sends 1 and mode 3 sends 2.
        params.a("operatingType", "" + (mode - 1));
        int messageId = 2342;
        // reviews holds entries only after a mode 1 or mode 3 load, and the first entry's ids
        // identify the review being changed. Mode 3 with a loaded review goes out as message 2344.
        // Every other case goes out as 2342, including mode 3 when nothing was loaded.
        if (reviews != null && reviews.size() >= 1) {
            params.a("reviewId", reviews.get(0).reviewId);
            if (mode - 1 == 2) { // 编辑评论
                messageId = 2344;
                params.a("id", reviews.get(0).commentId);
                RequestSender.sendRequest(params, new ReviewUpdateParser(), handler, messageId, "order.product.reviews.update");
                return;
            }
        }
        RequestSender.sendRequest(params, new ReviewUpdateParser(), handler, messageId, "order.product.reviews.update");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_detal;
    }

    @Override
    protected void onMessageReceived(Message msg) {
        // 2342 and 2344 are the add and edit replies. A null response only dismisses the loading
        // dialog.
        if (msg.what == 2342 || msg.what == 2344) {
            dismissLoadingDialog();
            ApiResponse response = (ApiResponse) msg.obj;
            if (response != null) {
                // Either a status of 1 or the success flag counts as success.
                if (response.status == 1 || response.success) {
                    showOneButtonDialog("温馨提示", msg.what == 2342 ? "添加评价成功" : "修改评价成功", null, new CouponDialogListener(this));
                    // After success the button stays disabled, so the same review cannot be sent
                    // again from this screen.
                    setButtonEnabled(submitButton, false);//成功之后变为false;
                } else {
                    showOneButtonDialog("温馨提示", msg.what == 2342 ? "添加评价失败，请重试！" : "修改评价失败，请重试！", null, new ReviewDialogListener(this));
                }
            }
        } else if (msg.what == 2343) { // 全部评论
            dismissLoadingDialog();
            handleReviewsLoaded(msg.obj);
        } else if (msg.what == 2345) { // 编辑评论
            dismissLoadingDialog();
            handleEditReviewLoaded(msg.obj);
        }
    }

    /**
     * Appends the page's reviews to the list the adapter was built on, then passes the list view,
     * adapter and page index to the inherited onPageLoaded. Nothing happens when reviews or the
     * response is null.
     */
    private void handleReviewsLoaded(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        if (reviews != null && response != null) {
            if (response.status == 1 &&
                    (ReviewListParser.ReviewListData) response.data != null) {
                if (response.status == 1 || response.success) {
                    reviews.addAll(((ReviewListParser.ReviewListData) response.data).reviews);
                    onPageLoaded(commentListView, commentAdapter, pageIndex, 1);
                } else {
                    showToast("获取评论失败");
                }
            } else {
                showToast("获取异常");
            }
        }
    }

    /**
     * Appends the fetched reviews to the same list that submitComment later reads for reviewId and
     * id. It then puts the first review's content into the edit box. An empty result shows a
     * failure toast and leaves the box blank.
     */
    private void handleEditReviewLoaded(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        if (reviews != null && response != null) {
            if (response.status == 1 &&
                    (ReviewListParser.ReviewListData) response.data != null) {
                if (response.status == 1 || response.success) {
                    reviews.addAll(((ReviewListParser.ReviewListData) response.data).reviews);
                    if (reviews.size() >= 1) {
                        String comment = reviews.get(0).content;
                        commentEdit.setText(comment);
                    } else {
                        showToast("获取修改评论失败");
                    }
                } else {
                    showToast("获取修改评论失败");
                }
            } else {
                showToast("获取异常");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title back button: add mode sets
        // result 2342, and then the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode == 2) {
                setResult(2342);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Colour and clickability change together. The button is blue and clickable when enabled, and
     * light grey and not clickable otherwise.
     */
    void setButtonEnabled(Button button, boolean bool) {
        if (bool) {
            button.setBackgroundColor(Color.parseColor("#0099f1"));//蓝色
        } else {
            button.setBackgroundColor(Color.parseColor("#F7F7F7"));//灰色
        }
        button.setClickable(bool);
    }

    /**
     * Registered on the scroll view only in modes 2 and 3. Any touch hides the soft keyboard for
     * the focused view's window, then hands the event to the activity's own onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        NBSEventTrace.onTouchEvent(v, event);
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return super.onTouchEvent(event);
    }


}
