/*
 * Shows the comment or question-and-answer summary under a product and routes taps to the full
 * comments page or the image-and-text detail page. initViews caches views from rootView, and
 * onProductLoaded fills them from the ProductDetail it keeps in productInfo. onClick passes that
 * same object, with prescription and store flags, to fragmentHelper for navigation. Prescription
 * products show a single Q&A entry, other products show a list of comment rows, and o2o products
 * hide the whole section.
 */
package com.zaltavan.fragment.product;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.b.QaInfo;
import com.zaltavan.c.CommentItem;
import com.elvolix.common.model.ProductDetail;
import com.calsario.StatisticsHelper;

import java.util.ArrayList;

public class ProductFragmentOfShowProductInformation extends ProductFragment {

    private LinearLayout commentOrQaLayout; // 有无问答得布局

    private LinearLayout questionAnswersParent; // 有问答 ，问答布局

    private LinearLayout commentLayout; // 评论布局


    private TextView commentCountText; // 评论条数

    private TextView questionCommText; // 问答问题

    private TextView questionDataText; // 问答数据

    private TextView answerCommText; // 问答回复

    private TextView answerDataText; // 回复得名字与时间

    private TextView commentRatioText; // 好评率

    private LinearLayout qaLayout; // 问答布局

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_product_information;
    }

    /**
     * All views come from rootView. The comment-or-Q&A row gets its click listener later in
     * onProductLoaded, and only when the product has comments.
     */
    @Override
    public void initViews() {
        commentOrQaLayout = (LinearLayout) rootView.findViewById(R.id.product_comment_or_qa_ll);
        qaLayout = (LinearLayout)rootView.findViewById(R.id.llProductComment_Or_qa);
        rootView.findViewById(R.id.product_detail_img_text_ll).setOnClickListener(this);
        questionAnswersParent = (LinearLayout) rootView
                .findViewById(R.id.product_detail_question_answers_item_parent);
        questionAnswersParent.setOnClickListener(this);
        commentLayout = (LinearLayout) rootView
                .findViewById(R.id.llProductComment);
        commentCountText = (TextView) rootView
                .findViewById(R.id.comment_count_tv);
        questionCommText = (TextView) rootView
                .findViewById(R.id.question__comm_tv);
        questionDataText = (TextView) rootView.findViewById(R.id.question_data);
        answerCommText = (TextView) rootView.findViewById(R.id.answer__comm_tv);
        answerDataText = (TextView) rootView.findViewById(R.id.answer_data);
        commentRatioText = (TextView) rootView
                .findViewById(R.id.comment_count_ratio_tv);
    }

    /**
     * Comment and Q&A areas open the comments host with the product detail, "is_store" true for
     * saleType "vender", prescription as 1 or 0, and pageIndex as "canbuy_num". After a successful
     * navigate the method returns before super.onClick. The image-text area passes itemId instead
     * of the store flag and always falls through to super.onClick.
     */
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.product_comment_or_qa_ll:
            case R.id.comment_text_parent:
            case R.id.product_detail_question_answers_item_parent:
                try {
                    if (null != this.productInfo) {
                        Bundle data = new Bundle();
                        data.putBoolean("is_store", productInfo.saleType.equals("vender"));
                        data.putInt("isPrescription", productInfo.isPrescription ? 1 : 0);
                        StatisticsHelper.trackEvent(new String[]{"productdetail_comments"});
                        data.putSerializable("detailVO", this.productInfo);
                        data.putInt("canbuy_num", pageIndex);
                        fragmentHelper.navigate(getActivity(),
                                R.string.host_product_comment, data);
                        return;
                    } else {
                        // Without product data only a load-failure toast is shown, and the base
                        // handler still runs afterwards.
                        fragmentHelper.showToast(R.string.load_exception);
                    }
                } catch (Exception e) {
                    // An exception while building the bundle or navigating is printed, and the
                    // base click handler still runs.
                    e.printStackTrace();
                }
                break;
            case R.id.product_detail_img_text_ll:
                try {
                    if (null != this.productInfo) {
                        StatisticsHelper.trackEvent(new String[]{"productdetail_webdetail"});
                        Bundle data = new Bundle();
                        data.putString("itemId", productInfo.itemId);
                        data.putInt("isPrescription", productInfo.isPrescription ? 1 : 0);
                        data.putSerializable("detailVO", this.productInfo);
                        data.putInt("canbuy_num", pageIndex);
                        fragmentHelper.navigate(getActivity(), R.string.host_product_image_text_detail, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onProductLoaded(ProductDetail info) {
        super.onProductLoaded(info);
        if (isAdded()) {
            productInfo = info;
            // 加载问答
            if (!info.saleType.equals("o2o")) {
                qaLayout.setVisibility(View.VISIBLE);
                // With zero comments, the row shows "no questions" for prescription products or
                // "no comments" otherwise. It is then disabled and loses its arrow, and the method
                // returns before any list or ratio is bound.
                if (info.commentCount == 0) {
                    if (info.isPrescription) {
                        commentCountText.setText("该商品暂无提问");
                    } else
                        commentCountText.setText("该商品暂无评论");

                    commentOrQaLayout.setEnabled(false);
                    View v=rootView.findViewById(R.id.comment_right_arrow);
                    v.setVisibility(View.GONE);
                    return;
                } else {
                    commentOrQaLayout.setOnClickListener(this);
                    // Prescription products show the qaInfo entry when present and count under the
                    // label "问答"; other products build one row per comment and count under "评价".
                    if (info.isPrescription) {
                        QaInfo qainfo = info.qaInfo;
                        if (qainfo != null) {
                            showQa(qainfo);
                            questionAnswersParent.setVisibility(View.VISIBLE);
                        }
                        commentCountText.setText(String.format(
                                getString(R.string.user_Grade_Count), "问答",info.commentCount));
                    } else {
                        // 按照评论列表初始化UI
                        commentLayout.removeAllViews();
                        ArrayList<CommentItem> itemList = info.comments;
                        if (itemList != null && itemList.size() > 0) {

                            commentLayout.setVisibility(View.VISIBLE);
                            for (int i = 0; i < itemList.size(); i++) {
                                CommentItem comment = itemList.get(i);
                                View view = View.inflate(productActivity,
                                        R.layout.product_comment_text, null);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                commentLayout.addView(view, params);
                                // 评论评分
                                RatingBar scoreRatingBar = (RatingBar) view
                                        .findViewById(R.id.comment_score);
                                scoreRatingBar.setRating(comment.score);
                                // 评论内容
                                TextView commentContentTextView = (TextView) view
                                        .findViewById(R.id.comment_content);
                                commentContentTextView.setText(comment.content);
                                // 评论用户昵称
                                TextView commentUserNameTextView = (TextView) view
                                        .findViewById(R.id.comment_user_name);
                                String name = comment.userName;

                                // Masks the nickname down to its first and last characters:
                                // "zhangsan" becomes "z**n", and a one-character name "a" becomes
                                // "a**a".
                                commentUserNameTextView
                                        .setText(String.format("%s**%s",name.charAt(0),name.charAt(name.length()-1)));
                                // 评论时间
                                TextView commentSubmitDateTextView = (TextView) view
                                        .findViewById(R.id.comment_submit_date);
                                commentSubmitDateTextView
                                        .setText(comment.submitDate);
                            }
                        }

                        // 显示评论数量
                        commentCountText.setText(String.format(
                                getString(R.string.user_Grade_Count), "评价",info.commentCount));
                        // 显示好评率
                        if (!TextUtils.isEmpty(info.goodRatio)) {
                            // The ratio is wrapped in red HTML and followed by "好评". An empty
                            // ratio leaves the view's previous text in place.
                            commentRatioText.setText(Html.fromHtml("<font color=\"#FF0000\">"
                                    + info.goodRatio + "</font> 好评"));
                        }
                    }
                }

            } else {
                // o2o型无评论问答
                qaLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * append adds the question and answer after whatever those views already hold. When there is
     * no answer, both answer views are hidden.
     */
    private void showQa(QaInfo info) {
        questionCommText.append(info.question);
        questionDataText.setText("提问者 " + info.askerName + "  " + info.askDate);
        if (info.answer != null) {
            QaInfo.QaAnswer ans = info.answer;
            answerCommText.append(ans.content);
            answerDataText.setText("示例药房药师" + "  " + ans.doctorName);
        } else {
            answerCommText.setVisibility(View.GONE);
            answerDataText.setVisibility(View.GONE);
        }
    }



    /**
     * Hides the entry that leads to the image-and-text detail page.
     */
    public void hideImageText(){
        this.rootView.findViewById(R.id.product_detail_img_text_ll).setVisibility(View.GONE);
    }
}
