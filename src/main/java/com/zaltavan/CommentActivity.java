/*
 * Shows either the reviews or the question-and-answer list for one product, chosen by the
 * isPrescription extra read in onCreate. loadContent inflates only the matching ViewStub, so the
 * views of the other mode stay null and later paths branch on isQuestionMode first. Reviews are
 * fetched through RequestSender under message code 5555123 and come back through
 * onMessageReceived, which fills the category counts and the list. Tapping a category tab sets
 * filter, clears the list and fetches again. The same activity also adds and removes the product
 * as a favorite through onShow and onHide, whose replies arrive as 23143 and 23153.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.app.client.api.rpc.model.Review;
import com.g.a.a.a.rating.CommentFilter;
import com.sdk.service.request.QuestionRequest;
import com.yiqjk.R;
import com.zaltavan.adapter.ProductCommentAdapter;
import com.zaltavan.adapter.QuestionAnswerAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.newproduct.view.NewProductController;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Comment;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.cart.parse.CommentResponse;
import com.elvolix.common.cart.parse.FavoriteParser;

import java.util.ArrayList;

/**
 * Uses pageIndex, handler, product, setupListFooter, onPageLoaded and the dialog helpers from
 * BaseConsultPharmacistActivity.
 */
public class CommentActivity extends BaseConsultPharmacistActivity {

    /**
     * Each category tab is a LinearLayout whose child 0 is the title TextView and child 1 the
     * count TextView, and setCategoryColors depends on that order.
     */
    private LinearLayout goodCategory;
    private LinearLayout middleCategory;
    private LinearLayout poorCategory;
    private LinearLayout allCategory;
    private TextView goodCountText;
    private TextView middleCountText;
    private TextView poorCountText;
    private TextView allCountText;
    /**
     * Only the underline of the selected category is VISIBLE. The others are INVISIBLE, so they
     * keep their space in the layout.
     */
    private View goodUnderline;
    private View middleUnderline;
    private View poorUnderline;
    private View allUnderline;
    private ListView commentListView;

    /**
     * Replaced by a new list in initCommentViews, and that list is the one given to
     * ProductCommentAdapter. showCommentSummary appends each reply's details to it, and category
     * changes clear it.
     */
    private ArrayList<Comment> comments;
    private BaseAdapter commentAdapter;
    /**
     * 商品评论查询条件
     */
    private CommentFilter filter = CommentFilter.ALL;
    /**
     * Starting favorite state from the is_fav extra, handed to NewProductController when the
     * favorite bar is built.
     */
    private boolean isFavorite = false;

    /**
     * Product from the detailVO extra. Its productId goes into every review, question and favorite
     * request, so those paths need it set.
     */
    private ProductDetail detail;

    private NewProductController productContainer;

    private View netDisconnectView;

    private View commentNullView;

    private View questionNullView;

    /**
     * True only when the isPrescription extra equals 1, and fixed once onCreate has chosen the
     * mode.
     */
    private boolean isQuestionMode;

    /**
     * Both stubs are looked up in onCreate, but loadContent inflates only one of them.
     */
    private ViewStub questionStub;

    private ViewStub commentStub;
    private ListView questionListView;
    private BaseAdapter questionAdapter;
    /**
     * Backs QuestionAnswerAdapter. refreshQuestions shows questionNullView when this list is
     * empty.
     */
    ArrayList<Review> questions;

    /**
     * Created on the first question load and then reused. loadQuestionPage rewrites its fields
     * before each load.
     */
    QuestionRequest questionRequest;
    private boolean isStore;
    private LinearLayout commentHead;

    Handler uiHandler = new CommentHandler(this);
    /**
     * refreshQuestions passes this to onPageLoaded in the slot where the review path passes the
     * category total.
     */
    int listPosition = 0;
    /**
     * -1 means the isPrescription extra was absent. onCreate then sets no title and loads nothing.
     */
    private int prescriptionType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureBackResId(-1, -1, 0);

        comments = new ArrayList<>();

        questionStub = (ViewStub) findViewById(R.id.product_question_answers);
        commentStub = (ViewStub) findViewById(R.id.product_comment);

        // Extras must be read before the mode check below, because prescriptionType starts at -1
        // and only readIntentExtras changes it.
        readIntentExtras();

        if (prescriptionType >= 0) {
            // Example: isPrescription 1 gives question mode, 0 or 2 gives review mode, and a
            // missing extra skips this whole block.
            isQuestionMode = prescriptionType == 1;

            if (isQuestionMode) setTitleText("商品问答");
            else setTitleText(getString(R.string.new_comment_title));

            loadContent();
        }
    }

    /**
     * Always true for this screen.
     */
    protected boolean isConsultEnabled() {
        return true;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("isPrescription")) {
                prescriptionType = bundle.getInt("isPrescription");
            }
            if (bundle.containsKey("is_store")) {
                isStore = bundle.getBoolean("is_store");
            }
            if (bundle.containsKey("is_fav")) {
                isFavorite = bundle.getBoolean("is_fav");
            }

            if (bundle.containsKey("detailVO")) {
                // The same object is also stored in the inherited product field.
                detail = (ProductDetail) bundle.getSerializable("detailVO");
                product = detail;
            }
        }
    }

    /**
     * Shows the review list, the header and the cart bar, and hides the empty and disconnect
     * views. It is called before showCommentSummary, which may hide the list again when no review
     * has arrived.
     */
    private void showComments() {
        commentListView.setVisibility(View.VISIBLE);
        commentNullView.setVisibility(View.GONE);
        netDisconnectView.setVisibility(View.GONE);
        productContainer.setCarParentVisibility(View.VISIBLE);
        if (commentHead.getVisibility() != View.VISIBLE) commentHead.setVisibility(View.VISIBLE);
    }
	 
	 
	 /**
	  * Builds the favorite bar, inflates the stub for the current mode and binds its views before
	  * the first load, because the reply handling later uses those views and adapters.
	  */
	 private void loadContent(){
		 initFavBar(isQuestionMode);
		 if(isQuestionMode){
			 questionStub.inflate();
			 initQuestionViews();
		 } else {
			 commentStub.inflate();
			 initCommentViews();
		 }

         loadPage(pageIndex);
	 }
	 
	 private void initFavBar(boolean isQuestionMode){
		 // Built from the activity's extras with the is_fav state, then told that state again
		 // through setFavorite.
		 productContainer = new NewProductController(this, getIntent().getExtras(), isFavorite);
         productContainer.setFavorite(isFavorite);
     }

    /**
     * Dispatches on the mode fixed in onCreate. It is called with pageIndex at start, after each
     * category tap, on retry and after any activity result.
     */
    @Override
    public void loadPage(int pageId) {
        if (isQuestionMode) {
            loadQuestionPage(pageId);
        } else {
            loadComments(pageId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current page whenever any started activity returns, whatever the request or
        // result code.
        loadPage(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_layout;
    }

    /**
     * Maps 1 to ALL, 2 to GOOD, 3 to MIDDLE and 4 to POOR; any other index changes neither filter
     * nor the tab look. Only filter is set here. The caller must start the reload, which reads
     * filter when building the request.
     */
    private void selectCategory(int categoryIndex) {
        switch (categoryIndex) {
            case 1:
                filter = CommentFilter.ALL;
                allUnderline.setVisibility(View.VISIBLE);
                goodUnderline.setVisibility(View.INVISIBLE);
                middleUnderline.setVisibility(View.INVISIBLE);
                poorUnderline.setVisibility(View.INVISIBLE);
                // On the selected tab the title and the count are both #ff33b5e5. The other tabs
                // get a #000000 title and a #999999 count.
                setCategoryColors(allCategory, Color.parseColor("#ff33b5e5"),
                        Color.parseColor("#ff33b5e5"));
                setCategoryColors(goodCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(middleCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(poorCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                break;
            case 2:
                filter = CommentFilter.GOOD;
                allUnderline.setVisibility(View.INVISIBLE);
                goodUnderline.setVisibility(View.VISIBLE);
                middleUnderline.setVisibility(View.INVISIBLE);
                poorUnderline.setVisibility(View.INVISIBLE);

                setCategoryColors(allCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(goodCategory, Color.parseColor("#ff33b5e5"),
                        Color.parseColor("#ff33b5e5"));
                setCategoryColors(middleCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(poorCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                break;
            case 3:
                filter = CommentFilter.MIDDLE;
                allUnderline.setVisibility(View.INVISIBLE);
                goodUnderline.setVisibility(View.INVISIBLE);
                middleUnderline.setVisibility(View.VISIBLE);
                poorUnderline.setVisibility(View.INVISIBLE);
                setCategoryColors(allCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(goodCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(middleCategory, Color.parseColor("#ff33b5e5"),
                        Color.parseColor("#ff33b5e5"));
                setCategoryColors(poorCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                break;
            case 4:
                filter = CommentFilter.POOR;
                allUnderline.setVisibility(View.INVISIBLE);
                goodUnderline.setVisibility(View.INVISIBLE);
                middleUnderline.setVisibility(View.INVISIBLE);
                poorUnderline.setVisibility(View.VISIBLE);
                setCategoryColors(allCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(goodCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(middleCategory, Color.parseColor("#000000"),
                        Color.parseColor("#999999"));
                setCategoryColors(poorCategory, Color.parseColor("#ff33b5e5"),
                        Color.parseColor("#ff33b5e5"));
                break;
        }
    }

    /**
     * Casts child 0 and child 1 to TextView, so changing their order or type in the layout makes
     * this throw ClassCastException.
     */
    private void setCategoryColors(LinearLayout category, int titleColor, int countColor) {
        TextView titleText = (TextView) category.getChildAt(0);
        TextView countText = (TextView) category.getChildAt(1);
        titleText.setTextColor(titleColor);
        countText.setTextColor(countColor);
    }

    /**
     * Turns filter into the category text sent with the request, keeping ALL if none of the four
     * values matches. It then sends product.review with the reply routed to handler under 5555123,
     * which onMessageReceived handles.
     */
    private void loadComments(int pageId) {
        showProcessDialog();
        String category = "ALL";
        if (filter.equals(CommentFilter.ALL)) {
            category = "ALL";
        } else if (filter.equals(CommentFilter.GOOD)) {
            category = "GOOD";
        } else if (filter.equals(CommentFilter.MIDDLE)) {
            category = "MIDDLE";
        } else if (filter.equals(CommentFilter.POOR)) {
            category = "POOR";
        }
        d_2 params = new d_2();
        params.a("pId", detail.productId);
        params.a("category", category);
        params.a("pageId", pageId + "");
        // 0x7fffffff is Integer.MAX_VALUE, sent as the text 2147483647.
        params.a("pageSize", 0x7fffffff + "");

        RequestSender.send(params, new CommentResponse(),
                handler,
                5555123, "product.review");
    }

    /**
     * Only the page number changes between loads; type 2 and pageSize 10 are set the same way each
     * time.
     */
    private void loadQuestionPage(int page) {
        if (questionRequest == null) questionRequest = new QuestionRequest();

        showProcessDialog();
        questionRequest.type = 2;
        questionRequest.productId = detail.productId;
        questionRequest.pageSize = 10;
        questionRequest.page = page;

        // All fields are filled before the thread starts. The runnable is given this activity, and
        // the load runs off the main thread.
        new Thread(new CommentLoadRunnable(this)).start();
    }

    /**
     * Updates paging for the question list, then swaps to questionNullView when questions is
     * empty. The list is not made visible again here once it is hidden.
     */
    private void refreshQuestions() {
        onPageLoaded(questionListView, questionAdapter, pageIndex, listPosition);

        if (questions.size() == 0) {
            questionNullView.setVisibility(View.VISIBLE);
            questionListView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the CommentSummary from the ApiResponse and writes the four counts, for example
     * "(12)". It appends this page's details to comments and passes the total of the requested
     * category to onPageLoaded. Example: requestCat GOOD with goodCount 12 and allCount 40 gives
     * totalCount 12. An unmatched category leaves totalCount at 0.
     */
    private void showCommentSummary(Object responseObject, CommentFilter requestCat) {
        CommentResponse.CommentSummary summary = (CommentResponse.CommentSummary) ((ApiResponse) responseObject).data;

        allCountText.setText("(" + summary.allCount + ")");
        goodCountText.setText("(" + summary.goodCount + ")");
        middleCountText.setText("(" + summary.middleCount + ")");
        poorCountText.setText("(" + summary.poorCount + ")");
        comments.addAll(summary.details);

        // Checked after appending, so the empty view appears only when no review has been loaded
        // at all, not when a later page comes back empty.
        if (comments.size() == 0) {
            commentListView.setVisibility(View.GONE);
            commentNullView.setVisibility(View.VISIBLE);
        }

        int totalCount = 0;

        if (requestCat.equals(CommentFilter.ALL)) totalCount = summary.allCount;
        else if (requestCat.equals(CommentFilter.GOOD)) totalCount = summary.goodCount;
        else if (requestCat.equals(CommentFilter.MIDDLE)) totalCount = summary.middleCount;
        else if (requestCat.equals(CommentFilter.POOR)) totalCount = summary.poorCount;

        onPageLoaded(commentListView, commentAdapter, pageIndex, totalCount);
    }

    @Override
    protected void onMessageReceived(Message msg) {
        super.onMessageReceived(msg);
        // super runs first for every code. 5555123 comes from loadComments, 23143 from onShow and
        // 23153 from onHide.
        switch (msg.what) {
            case 23143:// 添加收藏
                dismissLoadingDialog();
                // A null obj is treated as a timeout. A non-null reply with a status other than 1
                // only closes the dialog and shows no toast.
                if (msg.obj != null) {
                    if (((ApiResponse) msg.obj).status == 1) {
                        productContainer.favImage.setImageResource(R.drawable.new_product_fav_s);
                        productContainer.setFavorite(true);
                        showToast("收藏成功!");
                        Intent intent = new Intent(); // 发广播
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                } else {
                    showToast("连接超时,请重试!");
                }
                break;
            case 23153:// 取消收藏
                hideProcessDialog();
                if (msg.obj != null) {
                    // Removal success is judged by data as an Integer count above zero, not by
                    // status. A null or zero count shows the failure toast.
                    Integer count = (Integer) ((ApiResponse) msg.obj).data;
                    if (count != null && count > 0) {
                        productContainer.favImage.setImageResource(R.drawable.new_product_fav);
                        productContainer.setFavorite(false);
                        showToast("取消收藏成功!");
                        Intent intent = new Intent(); // 发广播
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } else {
                        showToast("取消收藏失败!");
                    }
                } else {
                    showToast("连接超时,请重试!");
                }
                break;
            case 5555123:
                // Only status 1 counts as success. A null reply or any other status switches to
                // the disconnect view.
                if (msg.obj != null && ((ApiResponse) msg.obj).status == 1) {
                    showComments();
                    commentAdapter.notifyDataSetChanged();
                    showCommentSummary(msg.obj, filter);
                } else {
                    showNetDisconnect();
                }
                break;
            case 11011:
                // Needs question mode, since questionAdapter and the question views are only set
                // after the question stub is inflated.
                questionAdapter.notifyDataSetChanged();
                refreshQuestions();
                break;
        }
    }

    /* ********************************************************

            ❖                页面初始化方法

     ********************************************************* */


    private void initCommentViews() {
        netDisconnectView = findViewById(R.id.ll_netdisconnect);
        // The retry button goes through onClick, which fetches again with the current filter.
        findViewById(R.id.bt_net_disconnect).setOnClickListener(this);

        commentHead = (LinearLayout) findViewById(R.id.ll_comment_head);

        allCategory = (LinearLayout) findViewById(R.id.comment_category_all);
        goodCategory = (LinearLayout) findViewById(R.id.comment_category_good);
        middleCategory = (LinearLayout) findViewById(R.id.comment_category_middle);
        poorCategory = (LinearLayout) findViewById(R.id.comment_category_poor);
        allCategory.setOnClickListener(this);
        goodCategory.setOnClickListener(this);
        middleCategory.setOnClickListener(this);
        poorCategory.setOnClickListener(this);

        allCountText = (TextView) findViewById(R.id.comment_category_all_num);
        middleCountText = (TextView) findViewById(R.id.comment_category_middle_num);
        goodCountText = (TextView) findViewById(R.id.comment_category_good_num);
        poorCountText = (TextView) findViewById(R.id.comment_category_poor_num);

        allUnderline = findViewById(R.id.comment_category_all_underline);
        goodUnderline = findViewById(R.id.comment_category_good_underline);
        middleUnderline = findViewById(R.id.comment_category_middle_underline);
        poorUnderline = findViewById(R.id.comment_category_poor_underline);

        commentListView = (ListView) findViewById(R.id.commentlist);
        commentNullView = findViewById(R.id.comment_null);
        // A fresh list replaces the one made in onCreate, and only this one is given to the
        // adapter.
        comments = new ArrayList<>();
        commentAdapter = new ProductCommentAdapter(this, isStore, comments);
        setupListFooter(commentListView, commentAdapter);
    }


    private void initQuestionViews() {
        questionListView = (ListView) findViewById(R.id.product_question_answers_list);
        questionNullView = findViewById(R.id.question_null);
        questions = new ArrayList<>();
        questionAdapter = new QuestionAnswerAdapter(this, questions);
        setupListFooter(questionListView, questionAdapter);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the id switch, so the base class handles shared buttons first.
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.comment_category_all:
                // selectCategory must run first because loadPage reads filter. Without detail the
                // tab look still changes, but no request is made. Clearing the list and calling
                // notifyDataSetChanged empty it before the new category's first page is appended.
                selectCategory(1);
                if (detail != null) {
                    resetPaging();
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                    loadPage(pageIndex);
                    showProcessDialog();
                }
                break;
            case R.id.comment_category_good:
                selectCategory(2);
                if (detail != null) {
                    resetPaging();
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                    loadPage(pageIndex);
                    showProcessDialog();
                }
                break;
            case R.id.comment_category_middle:
                selectCategory(3);
                if (detail != null) {
                    resetPaging();
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                    loadPage(pageIndex);
                    showProcessDialog();
                }
                break;
            case R.id.comment_category_poor:
                selectCategory(4);
                if (detail != null) {
                    resetPaging();
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                    loadPage(pageIndex);
                    showProcessDialog();
                }
                break;

            // Retry keeps the current filter and starts again from the reset page.
            case R.id.bt_net_disconnect:
                if (detail != null) {
                    resetPaging();
                    comments.clear();
                    commentAdapter.notifyDataSetChanged();
                    loadPage(pageIndex);
                    showProcessDialog();
                }
                break;
        }
    }

    /**
     * Hides the list and the empty view, shows the retry view and hides the cart bar. It mirrors
     * showComments, except that it leaves the header as it is.
     */
    private void showNetDisconnect() {
        dismissLoadingDialog();
        commentListView.setVisibility(View.GONE);
        commentNullView.setVisibility(View.GONE);
        netDisconnectView.setVisibility(View.VISIBLE);
        productContainer.setCarParentVisibility(View.GONE);
    }

    /**
     * 添加收藏
     */
    @Override
    public void onShow() {
        // Requires detail with a non-empty productId; otherwise it only shows a toast. The reply
        // comes back as 23143.
        if (detail != null && !"".equals(detail.productId)) {
            showProcessDialog();
            d_2 params = new d_2();
            params.a("method", "customer.addfav");
            params.a("province", AppConfig.getProvinceId());
            params.a("pid", "" + detail.productId);
            params.a("userid", "" + AppConfig.userId);
            params.a("username", AppConfig.getUserName());
            params.a("token", AppConfig.token);
            params.a("sellerid", detail.venderId);// 商家ID
            params.a("price", "" + detail.price);// 商品参考价格
            params.a("productimgurl", detail.mainImg1);// 商品图片URL

            RequestSender.send(params, new FavoriteParser(1),
                    handler,
                    23143, "customer.addfav");
        } else {
            showToast("商品不存在!");
        }
    }

    @Override
    public void onHide() {
        // Sends customer.delfav with the product id and the user id. The reply arrives as 23153,
        // where the returned count decides success.
        showProcessDialog();
        d_2 params = new d_2();
        params.a("method", "customer.delfav");
        params.a("ids", detail.productId);// 商品ID
        params.a("userid", "" + AppConfig.userId);

        RequestSender.send(params, new FavoriteParser(2),
                handler,
                23153, "customer.delfav");
    }

    @Override
    public void onDismiss() {
        // Opens the login route through IntentFactory, passing host_product as USER_ACTION.
        Intent intent = IntentFactory.create(this, R.string.host_login);
        intent.putExtra("USER_ACTION", R.string.host_product);
        startActivity(intent);
    }
}
