/*
 * Loads the reviewable products of one order and, above the list, a four-item shop rating panel.
 * refreshPage clears the list and calls loadPage, whose reply with code 23242 reaches
 * onMessageReceived and then showReviews, which fills the CommentListAdapter and builds the rating
 * panel once. If the shop has not been rated yet, the panel has editable bars and a commit button
 * that leads to submitShopScore; on success its 22222 reply locks the bars. Leaving by the back
 * key or the title back button sets result 888, and a child result of 2342 reloads everything.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.CommentListAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.view.CollapsibleLinearLayout;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductCommentItem;
import com.elvolix.common.model.SerializableRect;
import com.elvolix.common.cart.parse.ShopCommentParser;
import com.elvolix.common.cart.parse.ShopCommentParser.CommentDetail;
import com.elvolix.common.cart.parse.ResultOnlyHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价页面
 */
public class OrderUnCommentActivity extends BaseConsultPharmacistActivity {
    private String      orderId;
    private String      venderId;     //店铺评分的商家，取自评价回复的店铺评分区

    private LinearLayout markContainer;

    private LayoutInflater  inflater;
    private List<View>      starViews = null;
    private CommentListAdapter             commentAdapter;
    private ArrayList<ProductCommentItem>                 commentList;
    private ListView                       commentListView;
    private CommentListAdapter.CommentActionListener commentActionListener = new OrderUnCommentActionListener(
            this);

    private RatingBar                      descRating;
    private RatingBar                      consultRating;
    private RatingBar                      speedRating;
    private RatingBar                      serviceRating;

    /**
     * One flag per rating item, indexed 0 to 3 like the titles and getScore. updateRatingLabel
     * sets an item's flag whenever it labels that bar.
     */
    boolean[]                              ratedFlags            = new boolean[]{false, false, false,
            false                        };

    Button                                 commitButton          = null;

    /**
     * Set to true only in showStoreRating when the shop had not been rated; nothing here resets it
     * to false.
     */
    boolean                                commentEditable;      //门店评分是否可提交

    /**
     * loadPage and submitShopScore do not pass this field; they pass the inherited super.handler,
     * and their replies come through onMessageReceived.
     */
    private Handler                        handler               = new OrderUnCommentHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("商品评价");

        setBackButtonText(R.string.back);

        readIntentExtras();
        initViews();
        refreshPage();
    }

    private void refreshPage() {
        // Order matters here. Paging is reset before loadPage reads pageIndex, and the list is
        // emptied and the adapter notified so the old rows vanish before the new page arrives.
        resetPaging();
        showLoading();
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        loadPage(pageIndex);
    }

    private void initViews() {
        inflater = LayoutInflater.from(this);
        markContainer = (LinearLayout) findViewById(R.id.store_make_mark_layout);
        commentListView = (ListView) findViewById(R.id.comment_listview);

        commentList=new ArrayList<ProductCommentItem>();
        commentAdapter=new CommentListAdapter(this,commentList,commentActionListener);
        setupListFooter(commentListView, commentAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_from_order;
    }

    private void readIntentExtras() {
        // 调用方（订单列表、待评价列表）只传订单号
        orderId = getIntent().getStringExtra("orderId");
        // Callers must pass "orderId"; with a null or empty value the activity finishes.
        if (TextUtils.isEmpty(orderId)) {
            finish();
        }
    }

    @Override
    public void loadPage(int pageNo) {
        d_2 params = new d_2();
        params.a("userId",""+ AppConfig.userId);
        params.a("orderID",orderId);

        // 23242 is the code that onMessageReceived matches for this reply, and it casts the
        // reply's data to the CommentDetail produced by ShopCommentParser.
        RequestSender.sendRequest(params,new ShopCommentParser(),super.handler,23242,"order.product.reviews");
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 22222:
                hideLoading();
                if (null != msg.obj) {
                    ApiResponse resp = (ApiResponse) msg.obj;
                    // A reply counts as a success when success is set or code is 1. The bars then
                    // become indicators, so the scores that were sent can no longer be changed.
                    if (resp.success || resp.code==1) {
                        // commitButton exists only when the shop was unrated, so for an already
                        // rated shop this branch shows no toast.
                        if (commitButton != null) {
                            commitButton.setVisibility(View.GONE);
                            descRating.setIsIndicator(true);
                            consultRating.setIsIndicator(true);
                            speedRating.setIsIndicator(true);
                            serviceRating.setIsIndicator(true);
                            showToast("店铺评分成功!");
                        }
                    } else {
                        // Makes the commit button clickable so the score can be sent again.
                        commitButton.setClickable(true);
                        showToast("店铺评分失败!");
                    }
                } else {
                    commitButton.setClickable(true);
                    showToast("店铺评分失败!");
                }
                break;

            case 23242:
                hideLoading();
                if(null!=msg.obj){
                    ApiResponse resp=(ApiResponse)msg.obj;
                    // Only a successful reply adds rows; on failure the current rows stay and a
                    // load error toast appears.
                    if(resp.success){
                        CommentDetail reviewPage=(CommentDetail)resp.data;
                        showReviews(reviewPage);
                    }else{
                        showToast("加载异常!");
                    }
                }else{
                    showToast("加载异常!");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2342 triggers a full reload; any other result leaves the page as it is.
        if (resultCode == 2342) {
            refreshPage();
        }
    }

    private void showReviews(CommentDetail page) {
        // A page without products stops here, so the shop rating panel is not built even when
        // shopComment is present.
        if(page.products==null || page.products.size()==0) return;

        if(page.shopComment!=null){
            //店铺评分区
            venderId = String.valueOf(page.shopComment.width);
            showStoreRating(page.shopComment);
        }

        commentList.addAll(page.products);
        // After appending, the list view, the adapter, pageIndex and 1 are handed to the inherited
        // onPageLoaded.
        onPageLoaded(commentListView, commentAdapter, pageIndex, 1);
    }

    private void showStoreRating(SerializableRect shopScore) {
        // The panel is built only on the first call. Later refreshes keep the existing panel and
        // bar values, because starViews is not cleared here.
        if (starViews == null) {
            starViews = new ArrayList<View>();
            View markLayout = inflater.inflate(R.layout.store_a_mark_layout, null);

            ImageView pullView = (ImageView) markLayout.findViewById(R.id.imageview_pull_down);
            CollapsibleLinearLayout starContainer = (CollapsibleLinearLayout) markLayout
                    .findViewById(R.id.store_star_container);
            starContainer.collapse();
            starContainer.setToggleView(pullView);

            markLayout.setOnClickListener(new OrderUnCommentStarClickListener(this));

            String[] titles = new String[]{"描述相符:", "咨询专业度:", "发货速度:", "物流服务:"};

            boolean isShit=false;
            // A height of 1 means the shop was already rated: the panel stays collapsed and the
            // bars show the saved scores read-only. Any other value expands the panel with
            // editable bars starting at 0.
            if(shopScore.height==1) { //已经评分过了
                starContainer.collapse();
                isShit=true;
            }else{
                starContainer.expand();
                isShit=false;
            }

            int i = 0;
            for (String title : titles) {
                //获取各项目的分数
                double score=getScore(i,isShit,shopScore);
                // i++ passes 0 to 3 in title order, which decides which RatingBar field each row
                // fills and which score getScore returns.
                View item = createStarItem(title, i++,isShit,score);
                starContainer.addView(item);
                starViews.add(item);
            }

            // The commit row exists only for an unrated shop; otherwise commitButton stays null.
            if (!isShit) { //未评分，提交按钮可点击
                commentEditable=true;
                View commitView = inflater.inflate(R.layout.store_a_mark_commit, null);
                commitButton = (Button) commitView.findViewById(R.id.btn_commit);
                commitView.setOnClickListener(this);
                commitButton.setOnClickListener(new OrderUnCommentSubmitClickListener(this));
                starContainer.addView(commitView);
            }

            markContainer.addView(markLayout);
        }
    }

    /**
     * Must run only after showStoreRating has built all four bars. Each rating is truncated to an
     * int, so 4.5 stars is sent as "4".
     */
    final void submitShopScore() {
        d_2 params = new d_2();
        params.a("buyerId",""+ AppConfig.userId);
        params.a("userName",AppConfig.getUserName());
        params.a("orderId",orderId);

        params.a("venderID",venderId);
        params.a("shopDescScore",""+(int)descRating.getRating());
        params.a("shopConsultScore",""+(int)consultRating.getRating());
        params.a("shopSpeedScore",""+(int)speedRating.getRating());
        params.a("shopServiceScore",""+(int)serviceRating.getRating());

        // Reply code 22222 matches the submit branch of onMessageReceived.
        RequestSender.sendRequest(params,new ResultOnlyHandler(),super.handler,22222,"order.shop.score.update");
    }

    /**
     * 获取各项分值
     * 0 描述相符
     * 1 咨询专业度
     * 2 发货速度
     * 3 物流服务
     */
    private Double getScore(int type,boolean exist, SerializableRect shopScore) {
        // For an unrated shop every item starts at 0.0. For a rated one, the rect edges left, top,
        // right and bottom hold the four scores in title order.
        if(exist){

            switch(type){
                case 0:
                    return shopScore.left;
                case 1:
                    return shopScore.top;
                case 2:
                    return shopScore.right;
                case 3:
                    return shopScore.bottom;
            }

        }

        // Also returned for any type outside 0 to 3.
        return 0.0;
    }

    private View createStarItem(String title, int type,boolean isShit, double score) {
        View starItem = inflater.inflate(R.layout.store_star_item, null);
        TextView titleTv = (TextView) starItem.findViewById(R.id.store_describe_correspond);
        TextView markView = (TextView) starItem.findViewById(R.id.describe_correspond_mark);
        // All four rows use the same bar id inside their own inflated layout, so the type alone
        // decides which field keeps which bar.
        switch (type) {
            case 0: // 描述相符
                descRating = (RatingBar) starItem.findViewById(R.id.shore_ratingbar);
                setupRatingBar(descRating, markView, type, isShit, score);
                break;
            case 1: // 咨询专业度
                consultRating = (RatingBar) starItem.findViewById(R.id.shore_ratingbar);
                setupRatingBar(consultRating, markView, type, isShit, score);
                break;
            case 2: // 发货速度
                speedRating = (RatingBar) starItem.findViewById(R.id.shore_ratingbar);
                setupRatingBar(speedRating, markView, type, isShit, score);
                break;
            case 3: // 物流服务
                serviceRating = (RatingBar) starItem.findViewById(R.id.shore_ratingbar);
                setupRatingBar(serviceRating, markView, type, isShit, score);
                break;
            default:
                break;
        }

        starItem.setOnClickListener(this);
        titleTv.setText(title);
        return starItem;
    }

    private void setupRatingBar(RatingBar ratingbar, TextView markView, int type, boolean isShit, double score) {
        ratingbar.setMax(5);
        ratingbar.setTag(Integer.valueOf(type));
        // Indicator mode makes the bar read-only when isShit is true.
        ratingbar.setIsIndicator(isShit);

        // Only a saved score is drawn and labelled here. An editable bar keeps its layout default
        // until the user changes it.
        if (isShit) {
            //isShit is true (cannot change score)
            ratingbar.setRating((float) score);
            updateRatingLabel(ratingbar, type, ratingbar.getRating(), markView);
        }

        // The change listener is attached in both modes and carries the item type and the label
        // view.
        ratingbar.setOnRatingBarChangeListener(new OrderUnCommentRatingListener(this, type, markView));
    }

    void updateRatingLabel(RatingBar ratingbar, int type, float rating, TextView markView) {
        int levelValue = ((Integer) ratingbar.getTag()).intValue();
        // Marks the item as rated each time a label is set, including the zero case below.
        ratedFlags[type] = true;

        // The rating is truncated, so 3.5 stars shows "一般" in the surprised color; 1 and 2 stars
        // use the despondent color.
        switch ((int) rating) {
            case 0: // 未评分
                // A zero rating is pushed up to one star, so the bar cannot rest empty; this
                // branch leaves the label text unchanged.
                ratingbar.setRating(1.0f);
                break;

            case 1: // 失望
                markView.setTextColor(getResources().getColor(R.color.store_mark_tip_despondent));
                markView.setText("失望");
                break;

            case 2: // 不满
                markView.setTextColor(getResources().getColor(R.color.store_mark_tip_despondent));
                markView.setText("不满");
                break;

            case 3: // 一般
                markView.setTextColor(getResources().getColor(R.color.store_mark_tip_surprised));
                markView.setText("一般");
                break;

            case 4: // 满意
                markView.setTextColor(getResources().getColor(R.color.store_mark_tip_surprised));
                markView.setText("满意");
                break;

            case 5: // 惊喜
                markView.setTextColor(getResources().getColor(R.color.store_mark_tip_surprised));
                markView.setText("惊喜");
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides the floating layout and the keyboard. Once the layout is hidden, back
        // sets result 888 and closes the page, the same as the title back button in onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (View.GONE != floatLayout.getVisibility()) {
                floatLayout.startAnimation(hideAnimation);
                floatLayout.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(floatLayout.getApplicationWindowToken(), 0);
            } else {
                this.setResult(888);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to NBSEventTrace before handling it.
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.title_back_layout:
                this.setResult(888);
                finish();
                break;
            default:
                break;
        }
        // Base handling still runs after the title back case.
        super.onClick(v);
    }
}
