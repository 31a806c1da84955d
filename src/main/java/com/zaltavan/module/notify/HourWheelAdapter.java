/*
 * Supplies twelve hour labels to a wheel, where index i shows hour i + 1, so index 0 is "1时" and
 * index 11 is "12时".
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.adapter.AbstractWheelTextAdapter;

public class HourWheelAdapter extends AbstractWheelTextAdapter {

	private String[] hourLabels = new String[] {
		"1时",
		"2时",
		"3时",
		"4时",
		"5时",
		"6时",
		"7时",
		"8时",
		"9时",
		"10时",
		"11时",
		"12时"
	};
	
	public HourWheelAdapter(final Context context) {
		super(context, R.layout.cycle_text_item, 0);
		setItemTextResource(R.id.text_view);
		
	}

	@Override
	public View getItem(final int index, final View view, final ViewGroup parent) {
		return super.getItem(index, view, parent);
	}
	
	@Override
	public int getItemsCount() {
		return hourLabels.length;
	}

	/**
	 * The index must lie in 0..11, and the hour shown is index + 1.
	 */
	@Override
	public CharSequence getItemText(final int index) {
		return hourLabels[index];
	}

}
