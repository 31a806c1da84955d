/*
 * Shows third-level categories as icon-and-name cells, used both in HomeAdapter's four-column grid
 * and inside each group of CategoryGroupAdapter. A tap is handled by DetailItemClickListener,
 * which reads the category the holder was last bound to and opens the product list for it.
 */
package com.zaltavan.home.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.api.ThirdCategory;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class DetailCategoryAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private ArrayList<ThirdCategory> items;
    /**
     * Package-visible so DetailItemClickListener can start activities with it.
     */
    Context context;


    public DetailCategoryAdapter(Context context, ArrayList<ThirdCategory> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.detail_category_item, parent, false);
        return new DetailItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof DetailItemHolder){
            if(items == null){
                return;
            }
            DetailItemHolder itemHolder = (DetailItemHolder)holder;
            itemHolder.titleView.setText(items.get(position).getName());
            ImageLoader.display(context, items.get(position).getIcon(), itemHolder.imageView);
            // Storing the bound item on the holder lets the one listener made in the constructor
            // act on whichever category the recycled holder now shows.
            itemHolder.setItem(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    class DetailItemHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        ThirdCategory item;
        public DetailItemHolder(View view) {
            super(view);
            titleView = (TextView)view.findViewById(R.id.home_category_third_title);
            imageView = (ImageView)view.findViewById(R.id.home_category_third_img);
            // One listener per holder, created once. It keeps the holder, not a position, so
            // clicks follow rebinds.
            view.setOnClickListener(new DetailItemClickListener(this, DetailCategoryAdapter.this));
        }

        public void setItem(ThirdCategory item) {
            this.item = item;
        }
    }
}
