/*
 * Supplies a RecyclerView with one cell per ProductDetail, each showing the image that ImageLoader
 * loads from its imageUrl. Every cell except the last also shows the add image. With three
 * pictures, the add image therefore appears after the first and second pictures only.
 */
package com.zaltavan.newproduct.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class ComboPictureAdapter extends RecyclerView.Adapter{
	private Context context;
	private List<ProductDetail> pictures;
	private LayoutInflater inflater;
	
	public ComboPictureAdapter(Context context,List<ProductDetail> pictures){
		this.context = context;
		this.pictures = pictures;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.product_combo_count_picture, null);
		ComboPictureViewHolder holder = new ComboPictureViewHolder(v);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left unbound.
		if (holder instanceof ComboPictureViewHolder) {
			ComboPictureViewHolder viewHolder = (ComboPictureViewHolder)holder;
			ImageLoader.load(context, pictures.get(position).color, viewHolder.picture);
			// Visibility is set in both branches because holders are recycled; a holder that last
			// showed the final item must have its add image shown again.
			if (position == pictures.size() - 1)
				viewHolder.addButton.setVisibility(View.GONE);
			else
				viewHolder.addButton.setVisibility(View.VISIBLE);
		} 
	}

	@Override
	public int getItemCount() {
		return pictures.size();
	}
	
	private class ComboPictureViewHolder extends RecyclerView.ViewHolder {
		public ImageView picture;
		public ImageView addButton;
		public ComboPictureViewHolder(View v) {
			super(v);
			picture = (ImageView) v.findViewById(R.id.product_combo_picture_iv);
			addButton = (ImageView) v.findViewById(R.id.product_combo_add_iv);
		}
	}

}
