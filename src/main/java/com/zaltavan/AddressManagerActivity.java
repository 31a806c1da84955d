/*
 * Shows the region picker used when adding an address, backed by an AddressDbHelper for name
 * lookups and a RegionSelectorView that owns the picker state. Both are built before
 * super.onCreate, so they already exist if the base class calls the overridden initView or
 * initData during its own onCreate. Clicks on the province label drop the selection back to level
 * 0. Clicks on the city label look up the shown province by name and select it again, followed by
 * the stored city.
 */
package com.zaltavan;

import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.localdb.AddressDbHelper;
import com.elvolix.common.model.Region;

public class AddressManagerActivity extends ActivityWrapper {
	private RegionSelectorView pickerController;
	private AddressDbHelper regionLookup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		initRegionPicker();
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.myyiwang_add_address_title));
		showBackWithTitle(R.string.back);
	}

	private void initRegionPicker() {
		regionLookup = new AddressDbHelper(this);
		pickerController = new RegionSelectorView(this, handler);

	}

	@Override
	protected void initView() {
		pickerController.init();
	}

	@Override
	protected void initData() {
		pickerController.bindClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.address_manager_layout;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		RegionSelectorView.SelectionState state = pickerController.getState();
		// 选中的颜色
		state.cityHidden = true;
		switch (v.getId()) {
		// 省的点击
		case R.id.add_manager_province_tv_id:
			state.level = 0;
			// The level is set to 0 first, and then reset() runs on the state.
			state.reset();
			break;
		case R.id.add_manager_city_tv_id:
			state.level = 1;
			pickerController.provinceTv.setVisibility(View.VISIBLE);
			Region province = regionLookup.findProvinceByName(pickerController.provinceTv.getText().toString());
			if (province != null) {
				// When the shown province name matches a stored one, the level goes back to 0
				// before that province is selected. The stored city is selected next in either
				// case.
				state.level = 0;
				state.select(province);
			}
			state.select(state.city);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

}
