/*
 * Fills grid cells with recommended products, each showing the product image, name and formatted
 * price. Cells are recycled through a RecommendViewHolder kept as the cell's tag. Every cell's
 * clickable layout gets the same listener, and that layout's tag holds the cell's product, so the
 * listener can tell from the view alone which product was tapped.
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
import com.elvolix.common.model.Product;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class RecommendGridAdapter extends BaseAdapter {

	/**
	 * Package-private so RecommendGridClickListener can start activities from it.
	 */
	Context context;
	private List<Product> items;
	private LayoutInflater inflater;
	/**
	 * One listener instance serves every cell and holds this adapter to reach the context.
	 */
	private View.OnClickListener clickListener = new RecommendGridClickListener(this);
	public RecommendGridAdapter(Context context, List<Product> items) {
		this.items = items;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendViewHolder holder = null;

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.product_null_bfd_item, null);

			holder = new RecommendViewHolder(convertView);

			convertView.setTag(holder);

		} else {
			holder = (RecommendViewHolder) convertView.getTag();
		}
		Product product = items.get(position);
		ImageLoader.displayImage(context, product.getImageUrl(), holder.picture);
		holder.name.setText(product.getName());
		holder.price.setText(PriceFormatter.formatPrice(Double.valueOf(product
				.getPrice())));
		// Rewritten on every bind, so a recycled cell carries its current product rather than the
		// one it showed last.
		holder.layout.setTag(product);
		holder.layout.setOnClickListener(clickListener);
		return convertView;
	}

	private class RecommendViewHolder {
		private ImageView picture;
		private TextView price;
		private TextView name;
		private View layout;

		public RecommendViewHolder(View convertView) {
			picture = (ImageView) convertView
					.findViewById(R.id.bfd_recommend_pic0);
			price = (TextView) convertView
					.findViewById(R.id.bfd_recommend_price0);
			name = (TextView) convertView.findViewById(R.id.bfd_recommend_name0);
			layout = convertView
					.findViewById(R.id.bfd_recommenditem_layout0);
		}

	}
}
