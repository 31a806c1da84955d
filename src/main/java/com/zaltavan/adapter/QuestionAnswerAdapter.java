/*
 * Shows product questions and their answers, one Review per row, reusing rows through a view
 * holder. Each question and answer text starts with an inline image drawn by setIconSpan, then
 * appends the review text. Rows with an empty reply hide both answer views.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.client.api.rpc.model.Review;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.yiqjk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表适配器
 */
public class QuestionAnswerAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;

    private List<Review> questions;

    public QuestionAnswerAdapter(Context context, ArrayList<Review> questions) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, not the Review.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Review review = questions.get(position);

        QuestionAnswerViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_question_answers_item, parent, false);
            holder = new QuestionAnswerViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QuestionAnswerViewHolder) convertView.getTag();
        }

        // setIconSpan replaces the whole text first, so the append below never stacks onto text
        // left from a recycled row; these two calls must stay in this order.
        setIconSpan(holder.questionView, R.drawable.question, context);
        // Four spaces separate the icon from the question text.
        holder.questionView.append("    " + review.questionContent);
        // User name and release date, separated by two spaces.
        holder.questionDataView.setText(review.userName + "  " + review.releaseDate);
        // replyContent must be non-null, since equals is called on it; an empty string hides the
        // answer and its date line.
        if (!review.replyContent.equals("")) {
            // Both answer views are made visible again here because a recycled row may have hidden
            // them.
            holder.answerView.setVisibility(View.VISIBLE);
            holder.answerDataView.setVisibility(View.VISIBLE);
            setIconSpan(holder.answerView, R.drawable.answer, context);
            holder.answerView.append("    " + review.replyContent);
            // The answer line reuses review.releaseDate after a fixed label.
            holder.answerDataView.setText("青禾药师  " + review.releaseDate);
        } else {
            holder.answerView.setVisibility(View.GONE);
            holder.answerDataView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Decodes the drawable into a Bitmap on each call and wraps it in an ImageSpan over all four
     * characters of the placeholder text "icon", so only the image shows. The span is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so text appended afterwards falls outside it.
     */
    private void setIconSpan(TextView textView, int iconId, Context context) {
        Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), iconId);
        ImageSpan span = new ImageSpan(context, b);
        SpannableString ss = new SpannableString("icon");
        ss.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    private class QuestionAnswerViewHolder {
        private TextView questionView;
        private TextView questionDataView;
        private TextView answerView;
        private TextView answerDataView;

        public QuestionAnswerViewHolder(View itemView) {
            this.questionView = (TextView) itemView.findViewById(R.id.question_comm_tv);
            this.questionDataView = (TextView) itemView.findViewById(R.id.question_data);
            this.answerView = (TextView) itemView.findViewById(R.id.answer_comm_tv);
            this.answerDataView = (TextView) itemView.findViewById(R.id.answer_data);
        }
    }
}
