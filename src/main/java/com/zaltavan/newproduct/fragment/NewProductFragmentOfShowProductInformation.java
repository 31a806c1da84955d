/*
 * Shows the product-information tab of a product page. After the base fragment delivers a loaded
 * FullProductDetail, onDetailLoaded fills in either a question-and-answer preview or a list of
 * reviews, along with a count and a good-review percentage. Clicks on the review, Q&A or
 * image-text areas switch the host activity's tab layout, but only once a detail is stored in the
 * shared detail field. Otherwise they fall through to the base onClick. initViews must run before
 * onDetailLoaded, because every binding step writes to the views it looks up.
 */
package com.zaltavan.newproduct.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.ProductDetailComment;
import com.elvolix.common.model.Merchant;
import com.elvolix.common.model.FullProductDetail;

import java.util.ArrayList;

public class NewProductFragmentOfShowProductInformation extends NewProductFragment {
    private LinearLayout llProductCommentContent;
    private TextView tvProductCommentCount;
    private TextView tvProductCommentGood;
    private LinearLayout llProductComment;
    private LinearLayout llProductComment_Or_qa;
    private TextView question;
    private TextView questionDateTime;
    private TextView answer;
    private TextView questionAnswer;
    private LinearLayout llQandA;
    /** Stock the product page last reported. */
    private int storeNum;

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_product_information;
    }

    @Override
    public void initViews() {
        llProductComment = (LinearLayout) rootView.findViewById(R.id.product_comment_or_qa_ll);
        rootView.findViewById(R.id.product_detail_img_text_ll).setOnClickListener(this);
        llQandA = (LinearLayout) rootView.findViewById(R.id.product_detail_question_answers_item_parent);
        llQandA.setOnClickListener(this);
        llProductCommentContent = (LinearLayout) rootView.findViewById(R.id.llProductComment);
        tvProductCommentCount = (TextView) rootView
                .findViewById(R.id.comment_count_tv);
        question = (TextView) rootView.findViewById(R.id.question__comm_tv);
        // The layout's starting text is kept as the tag so bindQaInfo can reset to this prefix
        // before appending, rather than appending again on every reload; the answer view below
        // does the same.
        question.setTag(question.getText());
        questionDateTime = (TextView) rootView.findViewById(R.id.question_data);
        answer = (TextView) rootView.findViewById(R.id.answer__comm_tv);
        answer.setTag(answer.getText());
        questionAnswer = (TextView) rootView.findViewById(R.id.answer_data);
        tvProductCommentGood = (TextView) rootView
                .findViewById(R.id.comment_count_ratio_tv);
        llProductComment_Or_qa = (LinearLayout) rootView.findViewById(R.id.llProductComment_Or_qa);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The review-related ids return early once the comment tab opens; when it can't open, and
        // for every other id, the click reaches super.onClick.
        switch (v.getId()) {
            case R.id.product_comment_or_qa_ll:
                if (gotoPageOfProductComment()) {
                    return;
                }
                break;
            case R.id.product_detail_img_text_ll:
                gotoPageOfProductWebDetail();
                break;
            case R.id.comment_text_parent:
                if (gotoPageOfProductComment()) {
                    return;
                }
                break;
            case R.id.product_detail_question_answers_item_parent:
                if (gotoPageOfProductComment()) {
                    return;
                }
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    // Returns true when the comment tab was opened, in which case the click is fully handled.
    private boolean gotoPageOfProductComment() {
        try {
            if (detail != null) {
                ViewHelper.trackEvent(new String[]{"productdetail_comments"});
                // Index 2 of the activity's tab layout is the tab this code uses for comments; the
                // web detail path below uses index 1.
                activity.tabLayout.setTabItem(2);
                return true;
            } else {
                activity.showToastRes(R.string.load_exception);
            }
        } catch (Exception e) {
            // An exception is printed and the method returns false, so onClick continues to the
            // base handler.
            e.printStackTrace();
        }
        return false;
    }

    private void gotoPageOfProductWebDetail() {
        try {
            if (detail != null) {
                ViewHelper.trackEvent(new String[]{"productdetail_webdetail"});
                activity.tabLayout.setTabItem(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetailLoaded(FullProductDetail aDetail) {
        super.onDetailLoaded(aDetail);
        // A detached fragment can't call getString or inflate rows against its activity, so the
        // section is hidden and nothing else is bound.
        if (!isAdded()) {
            llProductComment_Or_qa.setVisibility(View.GONE);
            return;
        }
        // Stored here so the click handlers can tell that a detail exists.
        detail = aDetail;
        // Details whose vendor type is "o2o" get no review or Q&A section at all.
        if(aDetail.venderType.equals("o2o")){
            llProductComment_Or_qa.setVisibility(View.GONE);
        }else {
            llProductComment_Or_qa.setVisibility(View.VISIBLE);
            // With no grades, the placeholder says there are no questions or no reviews, depending
            // on qaMode; the row is disabled, its arrow hidden, and the whole section ends hidden.
            if (aDetail.userGradeCount == 0) {
                if (aDetail.qaMode) {
                    tvProductCommentCount.setText("该商品暂无提问");
                } else {
                    tvProductCommentCount.setText("该商品暂无评论");
                }
                llProductComment.setEnabled(false);
                rootView.findViewById(R.id.comment_right_arrow).setVisibility(View.GONE);
                llProductComment_Or_qa.setVisibility(View.GONE);
            } else {
                // The row gets its click listener only on this branch, so it responds only when
                // grades exist.
                llProductComment.setOnClickListener(this);
                if (aDetail.qaMode) {
                    Merchant qaInfo = aDetail.firstQuestion;
                    if (null != qaInfo) {
                        bindQaInfo(qaInfo);
                        llQandA.setVisibility(View.VISIBLE);
                    }
                    // The count uses a format resource filled with a label word and the grade
                    // count; the word here means questions and answers, and below it means
                    // reviews.
                    tvProductCommentCount.setText(String.format(getString(R.string.user_Grade_Count), "问答", aDetail.userGradeCount));
                } else {
                    // Cleared first so that repeated loads don't stack duplicate review rows.
                    llProductCommentContent.removeAllViews();
                    ArrayList<ProductDetailComment> comments = aDetail.comments;
                    if (null != comments && comments.size() > 0) {
                        llProductCommentContent.setVisibility(View.VISIBLE);
                        for (int i = 0; i < comments.size(); i++) {
                            ProductDetailComment c = comments.get(i);
                            View view = View.inflate(activity, R.layout.product_comment_text, null);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.FILL_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            llProductCommentContent.addView(view, params);
                            ((RatingBar) view.findViewById(R.id.comment_score)).setRating(c.grade);
                            ((TextView) view.findViewById(R.id.comment_content)).setText(c.content);
                            TextView uname = (TextView) view.findViewById(R.id.comment_user_name);
                            // 设置用户姓名*
                            // 张**为
                            String userName = c.userName;
                            // Keeps only the first and last characters around two asterisks. A
                            // five-letter name such as Alice shows as A**e, and a one-letter name
                            // repeats its letter, as A**A.
                            uname.setText(TextUtils.isEmpty(userName) ? "" : String.format("%s**%s", userName.charAt(0), userName.charAt(userName.length() - 1)));
                            ((TextView) view.findViewById(R.id.comment_submit_date)).setText(c.issueDate);

                        }
                    }

                    tvProductCommentCount.setText(String.format(getString(R.string.user_Grade_Count), "评价", aDetail.userGradeCount));
                    if (!TextUtils.isEmpty(aDetail.goodCommentPer)) {
                        // The percentage string is placed inside a red font tag, parsed as HTML,
                        // and followed by the words for good reviews.
                        tvProductCommentGood.setText(Html.fromHtml("<font color=\"#FF0000\">" + aDetail.goodCommentPer + "</font> 好评"));
                    }
                }
            }
        }
    }

    private void bindQaInfo(Merchant qaInfo) {
        // Resetting to the stored prefix before appending keeps the question text from growing
        // each time a detail loads.
        question.setText((CharSequence) question.getTag());
        question.append(qaInfo.logo);
        // The asker line is built from the phone and address fields of the Merchant object,
        // separated by two spaces.
        questionDateTime.setText("提问者 " + qaInfo.phone + "  " + qaInfo.address);
        if (null != qaInfo.contact) {
            Merchant.ContactPerson ai = qaInfo.contact;
            answer.setText((CharSequence) answer.getTag());
            answer.append(ai.name);
            questionAnswer.setText("青禾药师  " + ai.email);
        } else {
            // Without a contact, both answer views are hidden; this method sets them to GONE but
            // never back to VISIBLE.
            answer.setVisibility(View.GONE);
            questionAnswer.setVisibility(View.GONE);
        }
    }

    public void hideWebDetailEntry() {
        // Removes the entry whose click would open tab 1.
        rootView.findViewById(R.id.product_detail_img_text_ll).setVisibility(View.GONE);
    }
}
