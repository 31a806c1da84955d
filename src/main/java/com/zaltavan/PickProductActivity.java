/*
 * Fetches recommended product groups for a cart, using the shop and fare data from the launching
 * intent, and shows them as tabbed pages. onCreate injects the views and calls loadProducts.
 * loadProducts shows the loading indicator and sends a feecart.getlist request tagged 12345.
 * onMessageReceived handles that tag: it either shows the server message or passes the groups to
 * showProductGroups, and in both cases it fades the indicator out. The first page merges all
 * groups and each later page holds one group. Image clicks from a page's fragment go to
 * addProductToCartWithLogin.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.c.d_2;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.fragment.pickproduct.PickProductFragment;
import com.zaltavan.net.RequestSender;
import com.zaltavan.view.PagerSlidingTabStrip;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.cart.parse.RecommendParser;
import com.elvolix.common.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickProductActivity extends MainActivity implements PickProductFragment
		.OnProductSelectListener {

	@ViewInject(R.id.pager_sliding_tab_strip)
	private PagerSlidingTabStrip tabStrip;
	@ViewInject(R.id.view_pager)
	private ViewPager viewPager;
	@ViewInject(R.id.loading_indicator)
	private View loadingIndicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are injected before loadProducts runs, because loadProducts uses loadingIndicator
		// right away.
		ViewUtils.inject(this);
		setTitle(R.string.pick_product_title);
		configureBackResId(-1,-1,0);
		loadProducts();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pick_product;
	}

	@Override
	protected boolean isHomeButtonEnabled() {
		return false;
	}

	private void loadProducts() {
		ViewUtil.show(loadingIndicator);
		d_2 p = new d_2();
		p.a("method", "feecart.getlist");
		// If the intent has no such extra, getStringExtra yields null and that null is what gets
		// sent.
		p.a("shopcartdata", getIntent().getStringExtra("shop_data"));
		p.a("thefei", getIntent().getStringExtra("fare_data"));
		p.a("province", AppConfig.getAreaCode());
		// The tag 12345 must match the case in onMessageReceived; otherwise the reply is not
		// handled and the indicator stays visible.
		RequestSender.send(p, new RecommendParser(),
				handler, 12345, "feecart.getlist");
	}

	@Override
	protected void onMessageReceived(Message msg) {
		switch (msg.what) {
			case 12345:
				if (msg.obj != null) {
					ApiResponse r = (ApiResponse) msg.obj;
					// A reply without data counts as a failure, and only its message is shown.
					if (r.data == null) {
						showToast(r.message);
					} else {
						showProductGroups((List<RecommendParser.RecommendGroup>) r.data);
					}
				}
				// This runs for every 12345 reply, even one with a null obj, so the indicator goes
				// away whatever the reply held.
				ViewUtil.fadeOut(loadingIndicator);
				break;
			default:
				break;
		}
	}

	private void showProductGroups(List<RecommendParser.RecommendGroup> groups) {
		List<String> titles = new ArrayList<String>();
		// This blank title belongs to the merged page that products.add(0, ...) inserts after the
		// loop, which keeps titles and pages aligned by index. For example, groups A and B give
		// titles ["", A, B] and pages [A+B, A, B].
		titles.add("");
		List<List<ProductEntry>> products = new ArrayList<List<ProductEntry>>();
		List<ProductEntry> recommends = new ArrayList<ProductEntry>();
		for (RecommendParser.RecommendGroup g : groups) {
			titles.add(g.title);
			recommends.addAll(g.recommends);
			products.add(g.recommends);
		}
		products.add(0, recommends);
		viewPager.setAdapter(new PickProductPagerAdapter(getSupportFragmentManager(),
				titles, products));
		tabStrip.setTextStyle(null, 0);
		tabStrip.setViewPager(viewPager);
	}

	@Override
	public void onProductImageClick(ProductEntry p, ImageView image) {
		addProductToCartWithLogin(p, image);
	}

	/**
	 * Pages are matched to titles and productGroups by position, and the page count comes from
	 * titles alone.
	 */
	static class PickProductPagerAdapter extends FragmentPagerAdapter {

		private List<String> titles;
		private List<List<ProductEntry>> productGroups;
		/**
		 * Each position's fragment is built once and kept here, so later getItem calls return the
		 * same instance.
		 */
		private Map<Integer, Fragment> fragmentCache = new HashMap();

		PickProductPagerAdapter(FragmentManager fm, List<String> titles,
								List<List<ProductEntry>> productGroups) {
			super(fm);
			this.titles = titles;
			this.productGroups = productGroups;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment f = fragmentCache.get(position);
			if (f == null) {
				List<ProductEntry> products = null;
				// A position past the end of productGroups leaves products null, and the fragment
				// is then created with null.
				try {
					products = productGroups.get(position);
				} catch (Exception e) {
				}
				f = PickProductFragment.newInstance(products);
				fragmentCache.put(position, f);
			}
			return f;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			String title = null;
			try {
				title = titles.get(position);
			} catch (Exception e) {
			}
			return title;
		}

		/**
		 * If titles is null, count stays 0 and the pager shows no pages.
		 */
		@Override
		public int getCount() {
			int count = 0;
			try {
				count = titles.size();
			} catch (Exception e) {
			}
			return count;
		}
	}

	@Override
	protected int getTitleBarMode() {
		return 1;
	}

	@Override
	protected boolean shouldInitPush() {
		return true;
	}
}
