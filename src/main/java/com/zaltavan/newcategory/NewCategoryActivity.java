/*
 * Shows one category passed in through the CATEGORY_DATA intent extra. The title bar takes the
 * category's name. Each second-level section gets its own inflated block, holding its name and a
 * grid of third-level items, and the blocks are stacked inside the root LinearLayout. onCreate
 * reads the extra after super.onCreate and binds the views before filling them.
 */
package com.zaltavan.newcategory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.MainActivity;
import com.zaltavan.newcategory.grid.CategoryGridBuilder;
import com.elvolix.common.api.SecondCategory;
import com.elvolix.common.model.CategoryItem;

import java.util.ArrayList;

public class NewCategoryActivity extends MainActivity{
	
	
	private CategoryItem category;//传递过来的分类Item
	private LinearLayout rootView;
	private TextView titleView;//标题view
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		configureBackResId(-1, -1, 0);
		category = (CategoryItem)getIntent().getSerializableExtra("CATEGORY_DATA");
		// Must run before showCategoryDetails, because that method adds children to rootView, and
		// rootView is assigned here.
		exitApplication();
		showCategoryDetails(category);
	}
	
	
	/**
	 * Looks up the root and title views, registers this activity as the click listener for the
	 * back area, and sets the title only when the category has a non-empty name.
	 */
	private void exitApplication() {
		rootView = (LinearLayout) findViewById(R.id.detail_root_view);
		View left = this.findViewById(R.id.title_back_layout);
		left.setOnClickListener(this);
		titleView = (TextView)findViewById(R.id.category_title_left_tv);
		if(category != null && !TextUtils.isEmpty(category.getName())){
			titleView.setText(category.getName());
		}
	}
	
	
	private void showCategoryDetails(CategoryItem category) {
		if (category == null) {
		    return;
		}
		ArrayList<SecondCategory> sections = category.getSubCategories();
		// A null or empty section list adds nothing to rootView.
		if (sections == null || sections.size() <= 0) {
		    return;
		}
		View detailView;
		for (int i = 0; i < sections.size(); i++) {
		    SecondCategory section = sections.get(i);
		    detailView = createDetailView(section, i, sections.size());
		    // A section with no name keeps the layout's own text in the description view.
		    if(detailView != null && !TextUtils.isEmpty(section.getName())){
		    	TextView textView = (TextView)detailView.findViewById(R.id.category_detail_desc);
		    	textView.setText(section.getName());
		    }
		    rootView.addView(detailView);
		}
	}
	
	/**
	 * 创建视图
	 */
	private View createDetailView(SecondCategory section,int position,int size)
	{
		 // Inflated with no parent, so the caller must add the returned view itself, as
		 // showCategoryDetails does.
		 View view = LayoutInflater.from(this).inflate(R.layout.new_category_fragment_detail_view,null);
		 View interval = view.findViewById(R.id.interval);
		 // The separator is hidden only on the last block. With 3 sections, positions 0 and 1 show
		 // it, and position 2 hides it because 2 >= 3-1.
		 if(position >= size-1)
		 {
			 interval.setVisibility(View.GONE);
		 }else
		 {
			 interval.setVisibility(View.VISIBLE);
		 }
		// The builder does all its work in its constructor, so the instance does not need to be
		// kept.
		new CategoryGridBuilder(this, section.getThirdCategories(), view);
		return view;
	}


	@Override
	protected int getLayoutId() {
		return R.layout.new_category_fragment_detail;
	}


	@Override
	protected int getActionBarMode() {
		return -1;
	}


	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.title_back_layout:
			this.finish();
			break;

		default:
			break;
		}
		// The base class still receives every click, including the back click after finish has
		// been called.
		super.onClick(v);
	}
	
	
	
}
