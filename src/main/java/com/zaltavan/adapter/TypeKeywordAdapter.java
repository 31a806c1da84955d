/*
 * Lists search keyword suggestions and highlights, in each keyword, the first occurrence of the
 * text currently typed in the search box it was given. Rows are recycled through a view holder.
 * Each getView attaches a fresh KeywordClickListener carrying the row's position, which forwards
 * taps to the listener set through setOnKeywordClickListener.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.KeywordItem;

import java.util.ArrayList;

public class TypeKeywordAdapter extends BaseAdapter {

    private ArrayList<KeywordItem> keywords;

    private Context context;

    private int displayMode = 2;

    /**
     * Read on every getView, so the highlight follows the current input whenever the list is
     * redrawn.
     */
    private EditText searchInput;

    /**
     * 构造函数
     *
     * @param context  调用上下文
     * @param keywords 关键词数组
     */
    public TypeKeywordAdapter(Context context, ArrayList<KeywordItem> keywords, EditText searchInput) {
        this.context = context;
        this.keywords = keywords;
        this.searchInput = searchInput;
    }

    /**
     * 设置显示模式
     *
     * @param mode 模式
     */
    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike the category adapters, returns the KeywordItem itself.
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KeywordItem keywordItem = keywords.get(position);
        TypeKeywordViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.type_keyword_list_item, null);
            holder = new TypeKeywordViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.type_keyword_name_tv);
            holder.countView = (TextView) convertView.findViewById(R.id.type_keyword_history_count);
            convertView.setTag(holder);
        } else {
            holder = (TypeKeywordViewHolder) convertView.getTag();
        }

        if (keywordItem.hot) {
            holder.countView.setVisibility(View.GONE);
        } else {
            holder.countView.setVisibility(View.GONE);
            holder.countView.setText("约" + keywordItem.count + "条商品");
        }

        // BufferType.SPANNABLE makes getText return a Spannable that can take the span below.
        // Setting the text anew also drops any highlight left from the row's previous keyword.
        holder.nameView.setText(keywordItem.keyword, TextView.BufferType.SPANNABLE);
        Spannable stext = (Spannable) holder.nameView.getText();
        // The input is trimmed and matched case-sensitively with indexOf, and only its first
        // occurrence is colored. Example: keyword "vitamin c" and input " min" trim to "min",
        // found at index 4, so characters 4 to 7 turn gray; empty input or no match leaves the
        // keyword plain.
        String input = searchInput.getText().toString().trim();
        if (input.length() > 0) {
            int indexStart = keywordItem.keyword.indexOf(input);
            if (indexStart != -1) {
                int indexEnd = indexStart + input.length();
                int c = context.getResources().getColor(R.color.gray);
                ForegroundColorSpan span = new ForegroundColorSpan(c);
                stext.setSpan(span, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A new listener per call keeps the captured position matched to the item this recycled
        // view now shows.
        convertView.setOnClickListener(new KeywordClickListener(this, position));
        return convertView;
    }

    /**
     * Stays null until set; KeywordClickListener checks for null before calling it.
     */
    OnKeywordClickListener itemClickListener;

    public void setOnKeywordClickListener(OnKeywordClickListener listen) {
        itemClickListener = listen;
    }

    public interface OnKeywordClickListener {
        void onKeywordClick(View view, int position);
    }
    class TypeKeywordViewHolder {
        TextView nameView;
        TextView countView;
    }
}
