/*
 * Renders filter rows the way FilterItemAdapter does, and also colors each row's text by its
 * selection state. The row whose text equals the adapter's selectedText gets the selected
 * background and selected text color. Every other row gets the unselected pair. Selection is
 * matched by text, not by position, so the parent's selectPosition and setSelectedPosition decide
 * which rows highlight, and the FilterItemClickListener attached to every row changes that state
 * on tap.
 */
package com.zaltavan.widget.tabview;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvolix.common.util.DensityUtils;

import java.util.List;

public class ColoredFilterAdapter extends FilterItemAdapter {

    /**
     * Color resource ids, resolved through getResources().getColor when a row is bound; a value of
     * 0 skips setting the text color for that state.
     */
    private int selectedTextColor;
    private int unselectedTextColor;

    /**
     * Wraps the given list; the ArrayAdapter parent keeps this same list, so in-place changes show
     * after notifyDataSetChanged.
     */
    public ColoredFilterAdapter(Context context,
                               List<String> items,
                                int itemLayoutRes,
                                int selectedBackgroundRes,
                                int unselectedBackgroundRes,
                                int selectedTextColor,
                                int unselectedTextColor) {
        super(context, items, itemLayoutRes, selectedBackgroundRes, unselectedBackgroundRes);
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    public ColoredFilterAdapter(Context context, String[] array,
                                int itemLayoutRes,
                                int selectedBackgroundRes,
                                int unselectedBackgroundRes,
                                int selectedTextColor,
                                int unselectedTextColor) {
        super(context, array, itemLayoutRes, selectedBackgroundRes, unselectedBackgroundRes);
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView filterItemTextView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            filterItemTextView = (TextView) inflater.inflate(itemLayoutRes, parent, false);
        } else {
            filterItemTextView = (TextView) convertView;
        }
        // The tag carries the row position, which FilterItemClickListener reads back as an Integer
        // on tap.
        filterItemTextView.setTag(position);
        String string = "";
        if (items != null) {
            if (position < items.size()) {
                string = items.get(position);
            }
        } else if (itemArray != null && position < itemArray.length) {
            string = itemArray[position];
        }

        // Any text starting with "全部" is displayed as just "全部", but the full string is still what
        // gets compared with selectedText below.
        if (string.startsWith("全部")) {
            filterItemTextView.setText("全部");
        } else {
            filterItemTextView.setText(string);
        }
        filterItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Because rows are matched by text, duplicate labels highlight together: with items A, B,
        // A and selectedText A, rows 0 and 2 both get the selected look.
        if (selectedText != null && selectedText.equals(string)){
            // setBackground exists from API 16; older releases use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                filterItemTextView.setBackground(context.getResources().getDrawable(selectedBackgroundRes));
            }else{
                filterItemTextView.setBackgroundDrawable(context.getResources().getDrawable(selectedBackgroundRes));
            }
            if(selectedTextColor != 0){
                filterItemTextView.setTextColor(getContext().getResources().getColor(selectedTextColor));
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                filterItemTextView.setBackground(context.getResources().getDrawable(unselectedBackgroundRes));
            } else {
                filterItemTextView.setBackgroundDrawable(context.getResources().getDrawable(unselectedBackgroundRes));
            }
            if(unselectedTextColor != 0){
                filterItemTextView.setTextColor(getContext().getResources().getColor(unselectedTextColor));
            }
        }

        // Left padding of dpToPx(context, 20) pixels; the other three sides are reset to zero on
        // every bind.
        filterItemTextView.setPadding(DensityUtils.dpToPx(context, 20.0F), 0, 0, 0);

        filterItemTextView.setOnClickListener(itemClickListener);

        return filterItemTextView;
    }

}
