package com.zaltavan.fragment.pickproduct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;
import com.yiqjk.R;
import com.zaltavan.fragment.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 凑单商品页：一组推荐商品（图片、名称、价格），点击商品图片交给所在页面的OnProductSelectListener（加入购物车）。
 */
public class PickProductFragment extends BaseFragment {

	/** 所在页面实现：点击了商品图片 */
	public interface OnProductSelectListener {
		void onProductImageClick(ProductEntry p, ImageView image);
	}

	private static final String ARG_PRODUCTS = "products";

	private List<ProductEntry> products = new ArrayList<ProductEntry>();

	public static PickProductFragment newInstance(List<ProductEntry> products) {
		PickProductFragment f = new PickProductFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_PRODUCTS, products == null ? new ArrayList<ProductEntry>()
				: new ArrayList<ProductEntry>(products));
		f.setArguments(args);
		return f;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pick_product;
	}

	@Override
	public void initViews() {
		Bundle args = getArguments();
		if (args != null) {
			Serializable list = args.getSerializable(ARG_PRODUCTS);
			if (list instanceof List) {
				products = (List<ProductEntry>) list;
			}
		}
		GridView grid = (GridView) rootView.findViewById(R.id.pick_product_grid);
		grid.setEmptyView(rootView.findViewById(R.id.pick_product_empty));
		grid.setAdapter(new ProductAdapter());
	}

	class ProductAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return products.size();
		}

		@Override
		public ProductEntry getItem(int position) {
			return products.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pick_product_item,
						parent, false);
			}
			final ProductEntry p = getItem(position);
			final ImageView image = (ImageView) convertView.findViewById(R.id.pick_product_image);
			((TextView) convertView.findViewById(R.id.pick_product_name)).setText(p.productName);
			((TextView) convertView.findViewById(R.id.pick_product_price)).setText(PriceFormatter.formatPrice(p.unitPrice));
			ImageLoader.display(parent.getContext(), p.picture, image);
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getActivity() instanceof OnProductSelectListener) {
						((OnProductSelectListener) getActivity()).onProductImageClick(p, image);
					}
				}
			});
			return convertView;
		}
	}
}
