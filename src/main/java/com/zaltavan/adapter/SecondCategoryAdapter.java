/*
 * Lists second-level categories by name and colors the text of the row at selectedPosition
 * differently; setSelectedPosition stores a new index and asks the list to redraw.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Category;

import java.util.ArrayList;

public class SecondCategoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private ArrayList<Category> categories;
	
	/**
	 * Starts at 0, so the first row is colored as selected until setSelectedPosition is called.
	 */
	private int selectedPosition = 0;

	public SecondCategoryAdapter(Context context, ArrayList<Category> cs) {
		inflater = LayoutInflater.from(context);
		categories = cs;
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
		// Returns the position itself, boxed, rather than the Category.
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Category category = categories.get(position);
		SecondCategoryViewHolder holder;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.region_second_cate_item, parent, false);
			holder = new SecondCategoryViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (SecondCategoryViewHolder) convertView.getTag();
		}
		holder.nameView.setText(category.name);
		// The color is looked up through the parent's resources on each call and set for every
		// row, so a recycled row that was selected loses its highlight.
		holder.nameView.setTextColor(parent.getResources().getColor(position == selectedPosition
				? R.color.secondcategory_choosed : R.color.category_second_textcolor));
		return convertView;
	}

	private class SecondCategoryViewHolder {
		private TextView nameView;

		private SecondCategoryViewHolder(View itemView) {
			this.nameView = (TextView) itemView.findViewById(R.id.name_textview);
		}
	}

}
