/*
 * Lists third-level category nodes, marking the row at selectedPosition with a distinct text color
 * and a visible arrow. Both colors are resolved once in the constructor. setSelectedPosition
 * stores the index and asks the list to redraw, so getView can compare each row against it.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.CategoryNode;

import java.util.ArrayList;

public class ThirdCategoryAdapter extends BaseAdapter {

    int normalTextColor;
    int selectedTextColor;
    private LayoutInflater inflater;
    private ArrayList<CategoryNode> categories;
    /**
     * Starts at 0, so the first row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public ThirdCategoryAdapter(Context context, ArrayList<CategoryNode> cs) {
        inflater = LayoutInflater.from(context);
        categories = cs;
        selectedTextColor = context.getResources().getColor(R.color.secondcategory_choosed);
        normalTextColor = context.getResources().getColor(R.color.category_second_textcolor);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position, boxed, not the CategoryNode.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryNode category = categories.get(position);
        ThirdCategoryViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.category_third_item, parent, false);
            holder = new ThirdCategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThirdCategoryViewHolder) convertView.getTag();
        }
        holder.nameView.setText(category.name);
        // Both branches set the color and the arrow, since a recycled row may still carry the
        // selected look. INVISIBLE keeps the arrow's space, so every row leaves the same width for
        // its text.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(selectedTextColor);
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(normalTextColor);
            holder.arrowView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private class ThirdCategoryViewHolder {
        private ImageView arrowView;
        private TextView nameView;

        private ThirdCategoryViewHolder(View itemView) {
            this.arrowView = (ImageView) itemView.findViewById(R.id.rightv_arror);
            this.nameView = (TextView) itemView.findViewById(R.id.name_textview);
        }
    }

}
