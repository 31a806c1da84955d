/*
 * Binds a list of strings to TextView rows for a filter list and tracks a single selection by
 * text. selectPosition and setSelectedPosition store both the position and its string. getView
 * then gives the row whose text equals that string the selected background, and every other row
 * the unselected one. Each row is tagged with its position and shares one FilterItemClickListener,
 * which selects the tapped row and forwards it to the ItemClickListener set through
 * setItemClickCallback.
 */
package com.zaltavan.widget.tabview;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvolix.common.util.DensityUtils;

import java.util.Arrays;
import java.util.List;

public class FilterItemAdapter extends ArrayAdapter<String> {

    protected List<String> items;
    protected Context context;

    /**
     * -1 means nothing selected; only selectedText drives how rows are drawn.
     */
    protected int selectedPosition = -1;
    /**
     * Starts empty, so before any selection only rows whose text is empty, including positions
     * with no item, are drawn as selected.
     */
    protected String selectedText = "";

    protected int itemLayoutRes;
    protected int selectedBackgroundRes;
    protected int unselectedBackgroundRes;
    /**
     * Stays 0 until setTextSize is called; getView applies it in sp to every row.
     */
    protected float textSize;

    protected View.OnClickListener itemClickListener;
    /**
     * Consulted only when items is null, which the array constructor never leaves, since it wraps
     * the array with Arrays.asList.
     */
    protected String[] itemArray;
    protected ItemClickListener selectListener;

    public FilterItemAdapter(Context context, List<String> items, int itemLayoutRes,
                             int selectedBackgroundRes, int unselectedBackgroundRes) {
        super(context, itemLayoutRes, items);
        initFields(context, items, itemLayoutRes, selectedBackgroundRes, unselectedBackgroundRes);
    }

    public FilterItemAdapter(Context context, String[] array, int itemLayoutRes,
                             int selectedBackgroundRes, int unselectedBackgroundRes) {
        // Arrays.asList gives a fixed-size list backed by the array, so items has the array's
        // length and cannot grow.
        super(context, itemLayoutRes, array);
        initFields(context, Arrays.asList(array), itemLayoutRes, selectedBackgroundRes,
                unselectedBackgroundRes);
    }

    private void initFields(Context context, List<String> items, int itemLayoutRes,
                            int selectedBackgroundRes, int unselectedBackgroundRes) {

        this.context = context;
        this.items = items;

        this.selectedBackgroundRes = selectedBackgroundRes;
        this.unselectedBackgroundRes = unselectedBackgroundRes;

        this.itemLayoutRes = itemLayoutRes;

        // One listener object serves every row and tells rows apart by their position tag.
        itemClickListener = new FilterItemClickListener(this);
    }

    /**
     * Positions at or past the end are ignored, with no state change and no refresh; a valid
     * position stores its text and redraws the list.
     */
    public void selectPosition(int position) {
        if (items != null && position < items.size()) {
            selectedPosition = position;
            selectedText = items.get(position);
            notifyDataSetChanged();
        } else if (itemArray != null && position < itemArray.length) {
            selectedPosition = position;
            selectedText = itemArray[position];
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the selected position without refreshing the list.
     */
    public void setSelectedPosition(int position) {
        // The position is stored even when out of range, and selectedText then keeps its previous
        // value. Callers use this before setAdapter, where no refresh is needed.
        selectedPosition = position;
        if (items != null && position < items.size()) {
            selectedText = items.get(position);
        } else if (itemArray != null && position < itemArray.length) {
            selectedText = itemArray[position];
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setTextSize(float sp) {
        this.textSize = sp;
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
        // FilterItemClickListener reads this tag back as an Integer.
        filterItemTextView.setTag(position);
        String string = "";
        if (items != null) {
            if (position < items.size()) {
                string = items.get(position);
            }
        } else if (itemArray != null && position < itemArray.length) {
            string = itemArray[position];
        }

        // Only the shown label collapses to "全部"; the comparison below uses the full string.
        if (string.startsWith("全部")) {
            filterItemTextView.setText("全部");
        } else {
            filterItemTextView.setText(string);
        }
        filterItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        if (selectedText != null && selectedText.equals(string)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                filterItemTextView.setBackground(context.getResources().getDrawable(selectedBackgroundRes));
            }else{
                filterItemTextView.setBackgroundDrawable(context.getResources().getDrawable(selectedBackgroundRes));
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                filterItemTextView.setBackground(context.getResources().getDrawable(unselectedBackgroundRes));
            } else {
                filterItemTextView.setBackgroundDrawable(context.getResources().getDrawable(unselectedBackgroundRes));
            }
        }

        filterItemTextView.setPadding(DensityUtils.dpToPx(context, 20.0F), 0, 0, 0);

        filterItemTextView.setOnClickListener(itemClickListener);

        return filterItemTextView;
    }

    /**
     * The callback runs after the tapped row is selected and the list refreshed.
     */
    public void setItemClickCallback(ItemClickListener listener) {
        this.selectListener = listener;
    }

}
