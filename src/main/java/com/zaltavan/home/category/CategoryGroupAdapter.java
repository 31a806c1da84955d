/*
 * Lists second-level categories, each shown as a title, a divider and a nested horizontal grid of
 * its third-level categories drawn by DetailCategoryAdapter. HomeAdapter creates one for each
 * detail-category row and passes it the sub-categories of that row's CategoryItem.
 */
package com.zaltavan.home.category;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.api.SecondCategory;

import java.util.ArrayList;

public class CategoryGroupAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private ArrayList<SecondCategory> items;
    private Context context;

    public CategoryGroupAdapter(Context context, ArrayList<SecondCategory> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        view = inflater.inflate(R.layout.home_item_detail_category_item, parent, false);
        holder = new CategoryGroupHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CategoryGroupHolder){
            CategoryGroupHolder groupHolder = (CategoryGroupHolder)holder;
            groupHolder.titleView.setText(items.get(position).getName());
            // A new DetailCategoryAdapter is built on each bind, so a recycled holder's nested
            // list shows this group's children and not those of the row it showed before.
            groupHolder.categoryList.setAdapter(new DetailCategoryAdapter(context, items.get(position).getThirdCategories()));
            // the last group has no divider below it
            if(position == items.size() - 1){
                groupHolder.divider.setVisibility(View.GONE);
            }else{
                // This branch is needed because a holder last bound to the final row would
                // otherwise stay GONE when recycled. With 3 groups, positions 0 and 1 show the
                // divider and position 2 hides it.
                groupHolder.divider.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class CategoryGroupHolder extends RecyclerView.ViewHolder{
        RecyclerView categoryList;
        TextView titleView;
        View divider;
        public CategoryGroupHolder(View view) {
            super(view);

            categoryList = (RecyclerView)view.findViewById(R.id.detail_category_item_recyclerView);
            titleView = (TextView)view.findViewById(R.id.home_category_second_title);
            divider = view.findViewById(R.id.home_category_second_divider);

            // Span count 2 with horizontal orientation gives two rows that scroll sideways. The
            // layout manager is set once per holder, so binding only swaps adapters.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setOrientation(GridLayoutManager.HORIZONTAL);
            categoryList.setLayoutManager(manager);
        }
    }
}
