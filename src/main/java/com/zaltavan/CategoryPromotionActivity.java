/*
 * Shows promotion categories as swipeable tabs, one CategoryPromotionFragment per tag. Tags come
 * from the "tags" extra, and the starting tab is found by matching the header's title. When no
 * tags arrive, it requests the category list, and applyCategories builds the tags when the reply
 * with code 8192 reaches onMessageReceived. Both paths end in initPager, which creates the
 * fragments, wires the pager and tab strip, and sets the title. onPageSelected then keeps the
 * title in step with the selected page.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lidroid.xutils.e_2;
import com.lidroid.xutils.c.d_2;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.fragment.CategoryPromotionFragment;
import com.zaltavan.home.model.HomeSectionData;
import com.zaltavan.home.model.HomeSectionData.SectionItem;
import com.zaltavan.net.RequestSender;
import com.zaltavan.view.CategoryPromotionViewPager;
import com.zaltavan.view.PagerSlidingTabStrip;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.TagList;
import com.elvolix.common.cart.parse.CategoryParser;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryPromotionActivity extends MainActivity implements
		ViewPager.OnPageChangeListener {

	@ViewInject(R.id.view_pager)
	private CategoryPromotionViewPager viewPager;

	@ViewInject(R.id.pager_sliding_tabs)
	private PagerSlidingTabStrip tabs;

	// 当前选中location
	private int currentIndex = 0;

	/**
	 * Null until the intent or the network reply fills it; fragments is built in parallel, so
	 * index i means the same page in both.
	 */
	private List<SectionItem> tags = null;
	
	private CategoryPromotionFragment[] fragments = null;
	
	private String currentCategoryId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		e_2.a(this);
		configureBackResId(-1, -1, 0);
		readIntentExtras();
		loadCategories();
	}
	
	private void readIntentExtras() {
		Intent intent = getIntent();
		HomeSectionData data = (HomeSectionData) intent.getSerializableExtra("tags");
		if(data != null) {
			this.tags = data.getItems();
			SectionItem item = data.getHeader();
			if(item != null) {
				// The header's title is matched against tag titles to choose the starting tab.
				currentIndex = findTagIndex(item.getTitle());
			}
		}
		currentCategoryId = getIntent().getStringExtra("current_category_id");
	}
	
	/**
	 * Returns the first index whose title or id equals the trimmed argument, or 0 when nothing matches
	 * or there are no tags; titles [All, Cold, Skin] with " Skin " give 2. The argument must not
	 * be null, since trim is called on it.
	 */
	private int findTagIndex(String categoryId) {
		int index = 0;
		categoryId = categoryId.trim();
		if(this.tags != null && this.tags.size() > 0) {
			for(int i = 0; i < this.tags.size(); ++i) {
				SectionItem data = this.tags.get(i);
				if(categoryId.equals(data.getTitle()) || categoryId.equals(String.valueOf(data.getTypeId()))) {
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	private void loadCategories() {
		// Fetches categories only when the intent brought none; the reply returns under the same
		// code 8192.
		if (tags == null || tags.size() <= 0) {
			showProcessDialog();
			RequestSender.sendRequest(new d_2(), new CategoryParser(), handler,
					8192, "home.category.new");
		} else {
			initPager();
		}
	}

	private void applyCategories(TagList tagList) {
		if(tagList != null) {
			if(tagList.tags.size() > 0) {
				this.tags = new ArrayList<SectionItem>();
				// A fixed first tag is prepended, so three server categories give four tabs and
				// the server's entries start at index 1.
				this.tags.add(new SectionItem(888888, "全部"));
				for(TagList.Tag v : tagList.tags) {
					this.tags.add(new SectionItem(v.id, v.name));
				}
				// The tab whose id is the given category's is preselected; otherwise index 0, the
				// prepended tag, is used.
				if(!StringUtils.isEmpty(currentCategoryId)) {
					currentIndex = findTagIndex(currentCategoryId);
				} else {
					currentIndex = 0;
				}
				initPager();
			} else {
				showErrorToast("没有加载到数据！");
			}
		} else {
			showErrorToast("没有加载到数据！");
		}
	}

	private void initPager() {
		if (tags == null) {
			tags = new ArrayList<SectionItem>();
			currentIndex = 0;
		}
		fragments = new CategoryPromotionFragment[tags.size()];
		for (int i = 0; i < tags.size(); ++i) {
			fragments[i] = CategoryPromotionFragment.newInstance(tags.get(i));
		}
		viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(), tags, fragments));
		viewPager.setOffscreenPageLimit(1); // 显示页面左右都缓存一个页面
		viewPager.setCurrentItem(currentIndex);
		// The bound check covers an empty tag list, where index 0 has no title to read.
		if(currentIndex < tags.size()) {
			setTitleText(tags.get(currentIndex).getTitle());
		}
		tabs.setViewPager(viewPager);
		tabs.setTypeface(null, 0);
		tabs.setOnPageChangeListener(this);
	}

	@Override
	protected void onMessageReceived(Message msg) {
		super.onMessageReceived(msg);
		switch (msg.what) {
		case 8192:
			hideProcessDialog();
			if (msg.obj != null) {
				ApiResponse apiRes = (ApiResponse) msg.obj;
				// A failed response and a missing payload both show net_null; an empty list in a
				// successful reply is handled in applyCategories.
				if (apiRes.success) {
					applyCategories((TagList)apiRes.data);
				} else {
					showErrorToast(getString(R.string.net_null));
				}
			} else {
				showErrorToast(getString(R.string.net_null));
			}
			break;
		default:
			break;
		}
	}

	private void showErrorToast(String errorString) {
		showToast(errorString);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.category_promotion_layout;
	}
	
	@Override
	protected boolean isTitleVisible() {
		return false;
	}
	
	@Override
	protected int getTitleLayoutId() {
		return R.layout.common_title_white;
	}
	
	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment for each of the
	 * sections/tabs/pages.
	 */
	static class CategoryPagerAdapter extends FragmentPagerAdapter {
		private List<SectionItem> tags;
		
		private CategoryPromotionFragment[] fragments;

		/**
		 * Shares the activity's list and array, so getCount follows tags.size() while getItem
		 * indexes the array; both must have the same length.
		 */
		CategoryPagerAdapter(FragmentManager fm, List<SectionItem> tags, CategoryPromotionFragment[] fragments) {
			super(fm);
			this.tags = tags;
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments[position];
		}

		@Override
		public int getCount() {
			return tags.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tags.get(position).getTitle();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// A fragment with an empty category name is given its tag before the title is read from
		// it.
		CategoryPromotionFragment fragment = fragments[position];
		if(StringUtils.isEmpty(fragment.getCategoryName())) {
			fragment.setCategory(this.tags.get(position));
		}
		setTitleText(fragment.getCategoryName());
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
