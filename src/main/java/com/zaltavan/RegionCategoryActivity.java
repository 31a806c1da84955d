/*
 * Shows a two-pane region browser: the first fragment lists the categories of the intent's region
 * type, and the second shows items for the region id chosen there. onCreate attaches one listener
 * to both fragments, then reads the intent and fills the first list. loadCategories also builds
 * idsBuffer, which later selections read. Choosing the first row returns REQ_CODE_REGION_ALL to
 * the caller and closes the screen.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.yiqjk.R;
import com.zaltavan.fragment.region.RegionFirstCateFragment;
import com.zaltavan.fragment.region.RegionSecondCateFragment;
import com.zaltavan.module.category.CategoryRegistry;
import com.zaltavan.module.category.ProductCategory;

import java.util.ArrayList;

/**
 * 按部位找药
 */
public class RegionCategoryActivity extends MainActivity {

	private RegionFirstCateFragment firstFragment;
	RegionSecondCateFragment secondFragment;
	private int regionType;
	private int regionId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureBack(-1, "\u8fd4\u56de", 0);
		setTitleText("\u6309\u90e8\u4f4d\u627e\u836f");
		FragmentManager manager = getSupportFragmentManager();
		firstFragment = (RegionFirstCateFragment)manager.findFragmentById(R.id.first_region_fragment);
		secondFragment = (RegionSecondCateFragment)manager.findFragmentById(R.id.second_region_fragment);
		firstFragment.setFragmentListener(fragmentListener);
		secondFragment.setFragmentListener(fragmentListener);
		
		readIntent();
		loadCategories();
	}

	@Override
	public int getLayoutId() {
		return R.layout.region_category;
	}
	
	private void readIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			// Missing extras default to 1; with no intent, both fields stay 0.
			regionType = intent.getIntExtra("regionType", 1);
			regionId = intent.getIntExtra("regionID", 1);
		}
	}
	
	private void loadCategories() {
		ProductCategory[] categories = CategoryRegistry.categoriesByRegion.get(regionType);
		if (categories == null) {
			categories = new ProductCategory[0];
		}
		ArrayList<ProductCategory> list = new ArrayList<ProductCategory>();
		idsBuffer = new StringBuffer();
		
		// Index 0 holds ALLDISEASE, so a match at i selects row i+1; if several entries match, the
		// last one wins.
		int selectedIdx = 0;
		list.add(ProductCategory.ALLDISEASE);
		for(int i=0;i<categories.length;i++){
			if (categories[i].getId() == regionId) {
				selectedIdx = i + 1;
			}
			list.add(categories[i]);
			idsBuffer.append(categories[i].getId()+",");
		}
		
		// With no match, the row right after the region's categories is selected, which is SKIN;
		// for 3 categories that is row 4.
		if(selectedIdx == 0){
			selectedIdx =categories.length+1;
		}
		
		list.add(ProductCategory.SKIN);
		list.add(ProductCategory.OTHER);
		// idsBuffer ends as every listed id joined by commas with no trailing comma; for example,
		// region ids 5 and 7 give "5,7,<SKIN id>,<OTHER id>".
		idsBuffer.append(ProductCategory.SKIN.getId()+",");
		idsBuffer.append(ProductCategory.OTHER.getId());
		
		firstFragment.setCategories(list, selectedIdx);
		
		// The second pane is pointed at regionId only when the region has categories of its own.
		if (categories != null && categories.length>0) {
			secondFragment.setRegionId(""+regionId);
		}
	}
	
	StringBuffer idsBuffer ;
	
	private RegionFirstCateFragment.SelectionListener fragmentListener = new RegionFirstCateFragment.SelectionListener() {
		@Override
		public void onItemSelected(int index,ProductCategory category) {
			if(index==0){// 全部疾病
				setResult(RequestCode.REQ_CODE_REGION_ALL);
				finish();
			}
			else{
				// A non-null categoryId is used when the id is non-zero. Otherwise, id 32231 sends
				// the whole idsBuffer list, and any other category sends its own numeric id.
				if (null != category.getCategoryId() && category.getId()!=0) {
               		secondFragment.setRegionId(category.getCategoryId());
   				}else {
   					if(category.getId()==32231){
   						secondFragment.setRegionId(idsBuffer.toString());
   					}else {
   						secondFragment.setRegionId(""+category.getId());
					}
	   					
				}
			}
		}
	};
}
