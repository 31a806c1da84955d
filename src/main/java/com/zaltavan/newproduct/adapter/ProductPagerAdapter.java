/*
 * Serves the product page's tabs to a ViewPager and their titles to SlidingTabLayout. The list of
 * NewProductBaseFragment is consulted only for titles and its size. getItem hands out whichever
 * fragments the activity's productFragment, detailsFragment and commentFragment fields hold,
 * chosen by title.
 */
package com.zaltavan.newproduct.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.newproduct.fragment.NewProductBaseFragment;
import com.zaltavan.newproduct.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductPagerAdapter extends FragmentStatePagerAdapter implements SlidingTabLayout.TitleProvider {
	private List<NewProductBaseFragment> fragments = new ArrayList<NewProductBaseFragment>();
	private NewProductActivity activity;

	public ProductPagerAdapter(FragmentManager fragmentManager,
							   List<NewProductBaseFragment> fragments, NewProductActivity activity) {
		super(fragmentManager);
		this.fragments = fragments;
		this.activity = activity;
	}

	@Override
	public Parcelable saveState() {
		return super.saveState();
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// A title equal to the first fixed string selects productFragment and one equal to the
		// second selects detailsFragment; any other title, including an unexpected one, yields
		// commentFragment.
		if ("商品".equals(fragments.get(position).getMessage()))
			fragment = activity.productFragment;
		else if ("详情".equals(fragments.get(position).getMessage()))
			fragment = activity.detailsFragment;
		else
			fragment = activity.commentFragment;
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only the page with the third fixed title is passed to the superclass for removal; the
		// other pages stay in the FragmentManager when scrolled away, keeping their views and
		// state.
		if ("评价".equals(fragments.get(position).getMessage()))
			super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public String getTitle(int position) {
		return fragments.get(position).getMessage();
	}
}
