package com.zaltavan;

import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.localdb.AddressDbHelper;
import com.elvolix.common.api.model.Region;

public class AddressManagerActivity extends ActivityWrapper {
	private RegionSelectorView pickerController;
	private AddressDbHelper regionLookup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		exitApplication();
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.myyiwang_add_address_title));
		showBackWithTitle(R.string.back);
	}

	private void exitApplication() {
		regionLookup = new AddressDbHelper(this);
		pickerController = new RegionSelectorView(this, handler);

	}

	@Override
	protected void initView() {
		pickerController.setupViews();
	}

	@Override
	protected void initData() {
		pickerController.loadData(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.address_manager_layout;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		RegionSelectorView.SelectionState state = pickerController.getSelectionState();
		// 选中的颜色
		state.selected = true;
		switch (v.getId()) {
		// 省的点击
		case R.id.add_manager_province_tv_id:
			state.level = 0;
			state.showProvinces();
			break;
		case R.id.add_manager_city_tv_id:
			state.level = 1;
			pickerController.provinceText.setVisibility(View.VISIBLE);
			Region flag = regionLookup.findProvinceByName(pickerController.provinceText.getText().toString());
			if (flag != null) {
				state.level = 0;
				state.selectRegion(flag);
			}
			state.selectRegion(state.selectedRegion);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

}
