/*
 * Lists top-level product categories and highlights one selected row with its own background, text
 * color and a visible cursor marker. The four colors are resolved once in the constructor.
 * setSelectedPosition stores the index and redraws, and getView compares each row's position with
 * it.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.module.category.ProductCategory;

import java.util.ArrayList;

public class FirstCategoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private ArrayList<ProductCategory> categories;
	
	/**
	 * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition = 0;
	
	int selectedTextColor;
	int normalTextColor;
	int selectedBackgroundColor;
	int normalBackgroundColor;

	public FirstCategoryAdapter(Context context, ArrayList<ProductCategory> cs) {
		inflater = LayoutInflater.from(context);
		categories = cs;
		selectedTextColor = context.getResources().getColor(R.color.secondcategory_choosed);
		normalTextColor = context.getResources().getColor(R.color.category_second_textcolor);
		selectedBackgroundColor = context.getResources().getColor(R.color.white);
		normalBackgroundColor = context.getResources().getColor(R.color.button_down_bg);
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
		// Returns the position itself, boxed, rather than the ProductCategory.
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductCategory category = categories.get(position);
		FirstCategoryViewHolder holder;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.region_first_cate_item, parent, false);
			holder = new FirstCategoryViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (FirstCategoryViewHolder) convertView.getTag();
		}
		// Line breaks are stripped from the name, so a name split over lines shows on one row.
		holder.nameView.setText(category.getName().replace("\n", ""));
		// Both branches set all three properties, since a recycled row may have been the selected
		// one. INVISIBLE rather than GONE keeps the cursor's space, so text stays aligned across
		// rows.
		if (selectedPosition == position) {
			convertView.setBackgroundColor(selectedBackgroundColor);
			holder.nameView.setTextColor(selectedTextColor);
			holder.cursorView.setVisibility(View.VISIBLE);
		} else {
			convertView.setBackgroundColor(normalBackgroundColor);
			holder.nameView.setTextColor(normalTextColor);
			holder.cursorView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	private class FirstCategoryViewHolder {
		private View cursorView;
		private TextView nameView;

		private FirstCategoryViewHolder(View itemView) {
			this.cursorView = itemView.findViewById(R.id.left_cursor);
			this.nameView = (TextView) itemView.findViewById(R.id.name_textview);
		}
	}

}
